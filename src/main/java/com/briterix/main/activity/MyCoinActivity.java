/*
 * Runs the coin recharge screen. One balance request supplies the balance, the offered payment
 * methods and the coin packages; the user picks a package in the grid and a method in the radio
 * group, then starts payment. Ordinary methods go through PayPresenter, while "alih5" opens a
 * returned link in an outside viewer. "paypal" chains three requests: create an order, fetch a
 * Braintree token, then launch a one-time PayPal payment. Its nonce comes back through
 * BraintreeUtils and is reported with the stored order id and amount. main() must run first, since
 * every callback uses the views and presenter it creates.
 */
package com.briterix.main.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.models.PayPalRequest;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.HtmlConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.activity.WebViewActivity;
import com.briterix.common.bean.CoinBean;
import com.briterix.common.bean.CoinPayBean;
import com.briterix.common.custom.ItemDecoration;
import com.briterix.common.event.CoinChangeEvent;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.pay.PayCallback;
import com.briterix.common.pay.PayPresenter;
import com.briterix.common.pay.paypal.BraintreeUtils;
import com.briterix.common.utils.StringUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.adapter.CoinAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this route path so it can be opened through ARouter by path rather than by
 * class.
 */
@Route(path = "/main/MyCoinActivity")
public class MyCoinActivity extends AbsActivity implements OnItemClickListener<CoinBean>, View.OnClickListener, BraintreeUtils.IPayResultListener {

    private SwipeRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private RadioGroup payRadioGroup;
    private RadioButton aliRadio;
    private RadioButton wxRadio;
    private RadioButton paypalRadio;
    private RadioButton aliH5Radio;
    private CoinAdapter adapter;
    private TextView coinTextView;
    private String coinName;
    private PayPresenter payPresenter;
    /**
     * Holds recharged coins only, parsed from "coin". Reward coins are added just for the
     * displayed total, so the value passed to the presenter excludes them.
     */
    private long balance;
    private String showId;
    /**
     * Both showId and source come from intent extras and are only passed on to payPresenter.pay.
     */
    private String source;
    private List<CoinPayBean> payList;
    /**
     * Set from the pay list on each balance load and then replaced by whatever radio the user
     * checks. It stays null until a load succeeds.
     */
    private CoinPayBean selectedPay;
    /**
     * Null until a grid item is tapped; while it is null, requestPay shows a tip and returns.
     */
    private CoinBean selectedCoin;
    private TextView realMoneyView;
    private TextView requireMoneyView;
    /**
     * Makes onResume load the balance once. Later reloads come from pull-to-refresh, or from
     * refreshBalance after a PayPal success.
     */
    private boolean firstLoad=true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coin;
    }

    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.charge));
        showId = getIntent().getStringExtra("showid");
        source = getIntent().getStringExtra("source");
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.refreshLayout);
        refreshLayout.setColorSchemeResources(R.color.global);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadBalance();
            }
        });
        coinName = CommonAppConfig.getInstance().getCoinName();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Three columns, but the span lookup gives position 0 (the adapter's head view) all three
        // spans, so packages start at position 1, three to a row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 3;
                } else {
                    return 1;
                }
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        ItemDecoration decoration = new ItemDecoration(mContext, 0, 5, 20);
        decoration.setOnlySetItemOffsetsButNoDraw(true);
        recyclerView.addItemDecoration(decoration);
        adapter = new CoinAdapter(mContext, coinName);
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_tip).setOnClickListener(this);
        // The balance text, coin name label and pay radio group live in the adapter's head view,
        // so they are looked up through it. The two money views below come from the activity
        // layout.
        View headView = adapter.getHeadView();
        // This local shadows the coinName field, which is why the next line reads this.coinName.
        TextView coinName = headView.findViewById(R.id.coin_name);
        coinName.setText(String.format(WordUtil.getString(R.string.wallet_coin_name), this.coinName));
        coinTextView = headView.findViewById(R.id.coin);
        rechargeCoinView = headView.findViewById(R.id.tv_RechargeCoin);
        giftCoinView =headView.findViewById(R.id.tv_GiftCoin);
        realMoneyView = findViewById(R.id.tv_real_money);
        requireMoneyView = findViewById(R.id.tv_require_money);
        requireMoneyView.setOnClickListener(this);
        payRadioGroup = headView.findViewById(R.id.rg_select_pay);
        aliRadio = headView.findViewById(R.id.radb_ali);
        // Checked before the listener is attached, so it does not set selectedPay; the real
        // default comes from loadBalance.
        aliRadio.setChecked(true);
        wxRadio = headView.findViewById(R.id.radb_wx);
        paypalRadio = headView.findViewById(R.id.radb_paypal);
        aliH5Radio = headView.findViewById(R.id.radb_alih5);
        payRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio's tag is the CoinPayBean bound to it in loadBalance. If a radio was
                // never tagged, selectedPay becomes null and the adapter is left alone.
                if (checkedId == R.id.radb_ali) {
                    selectedPay = (CoinPayBean) aliRadio.getTag();
                } else if (checkedId == R.id.radb_wx) {
                    selectedPay = (CoinPayBean) wxRadio.getTag();
                } else if (checkedId == R.id.radb_paypal) {
                    selectedPay = (CoinPayBean) paypalRadio.getTag();
                } else if (checkedId == R.id.radb_alih5) {
                    selectedPay = (CoinPayBean) aliH5Radio.getTag();
                }
                if (adapter != null && selectedPay != null) {
                    adapter.setPayType(selectedPay.getId());
                }
            }
        });
        // Only the ali and wx service names are set here, because PayPal and alih5 bypass the
        // presenter in requestPay.
        payPresenter = new PayPresenter(this);
        payPresenter.setServiceNameAli("Charge.getAliOrder");
        payPresenter.setServiceNameWx("Charge.getWxOrder");
        payPresenter.setAliCallbackUrl(HtmlConfig.ALI_PAY_COIN_URL);
        payPresenter.setPayCallback(new PayCallback() {
            @Override
            public void onSuccess() {
                // A reported success triggers checkPayResult; a failure does nothing here.
                if (payPresenter != null) {
                    payPresenter.checkPayResult();
                }
            }

            @Override
            public void onFailed() {

            }
        });
        // Registered here and unregistered in onDestroy so onCoinChangeEvent can update the total.
        // The Braintree listener routes paySuccess, payCancel and payFail back to this activity.
        EventBus.getDefault().register(this);
        BraintreeUtils.setPayResultListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (firstLoad){
            firstLoad = false;
            loadBalance();
        }

    }

    /**
     * Head-view labels for recharged and gifted coins; only loadBalance writes them.
     */
    private TextView rechargeCoinView;
    private TextView giftCoinView;

    /**
     * Fills four things from one response: the labels and total, the pay radios, the package list
     * and the presenter's payment settings. Nothing changes unless code is 0 and info has an
     * entry, and onFinish always stops the refresh spinner.
     */
    private void loadBalance() {
        CommonHttpUtil.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String coin =obj.getString("coin");
                    String reward_coins =obj.getString("reward_coins");
                    balance = Long.parseLong(coin);
                    rechargeCoinView.setText("我的充值:"+coin);
                    giftCoinView.setText("平台赠送:"+reward_coins);
                    // The big number shows recharged plus reward coins. For example, coin "120"
                    // and reward_coins "30" display 150.
                    int a=Integer.parseInt(coin);
                    int b=Integer.parseInt(reward_coins);

                    coinTextView.setText(String.valueOf(a+b));

                    //支持的支付
                    payList = JSON.parseArray(obj.getString("paylist"), CoinPayBean.class);
                    int size = payList != null ? payList.size() : 0;
                    if (payList != null && size > 0) {
                        for (int i = 0; i < size; i++) {
                            CoinPayBean bean = payList.get(i);
                            String id = bean.getId();
                            // Entry 0 is always forced checked. Each setChecked(true) below fires
                            // the group listener after the tag is set, so selectedPay ends on the
                            // last checked radio.
                            if (i == 0) {
                                selectedPay = bean;
                                bean.setChecked(true);
                            }
                            boolean checked = bean.isChecked();
                            if ("ali".equals(id)) {
                                aliRadio.setTag(bean);
                                aliRadio.setText(bean.getName());
                                aliRadio.setChecked(checked);
                            } else if ("wx".equals(id)) {
                                wxRadio.setTag(bean);
                                wxRadio.setText(bean.getName());
                                wxRadio.setChecked(checked);
                            } else if ("paypal".equals(id) || "alih5".equals(id)) {
                                RadioButton radio = "paypal".equals(id) ? paypalRadio : aliH5Radio;
                                radio.setTag(bean);
                                radio.setText(bean.getName());
                                radio.setChecked(checked);
                                radio.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    //不同面额
                    List<CoinBean> list = JSON.parseArray(obj.getString("rules"), CoinBean.class);
                    if (MyCoinActivity.this.adapter != null) {
                        MyCoinActivity.this.adapter.setList(list);
                    }
                    // The presenter's balance and the ali and wx settings are set only here, after
                    // a successful load.
                    payPresenter.setBalanceValue(balance);
                    payPresenter.setAliPartner(obj.getString("aliapp_partner"));
                    payPresenter.setAliSellerId(obj.getString("aliapp_seller_id"));
                    payPresenter.setAliPrivateKey(obj.getString("aliapp_key"));
                    payPresenter.setWxAppID(obj.getString("wx_appid"));
                }
            }

            @Override
            public void onFinish() {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    /**
     * A tap only records the package and shows its price. Payment starts when the require-money
     * view is clicked.
     */
    @Override
    public void onItemClick(CoinBean bean, int position) {
        selectedCoin = bean;
        showSelectedMoney();
    }

    private void showSelectedMoney() {
        if (selectedCoin != null) {
            String money = selectedCoin.getMoney();
            realMoneyView.setText(money);
        }
    }

    /**
     * Picks a flow by the selected pay id: PayPal order then token, alih5 link, or the presenter
     * for every other id.
     */
    private void requestPay(CoinBean bean) {
        if (payPresenter == null) {
            return;
        }
        // Covers both cases, no package tapped and no pay list loaded yet.
        if (selectedPay == null || bean == null) {
            ToastUtil.show(R.string.wallet_tip_5);
            return;
        }
        if ("paypal".equals(selectedPay.getId())) {
            // Stored in a field because the token and status calls run in later callbacks, and
            // updatePaymentStatus sends it back with orderId.
            orderMoney = bean.getMoney();
            CommonHttpUtil.getPaypalOrder(bean.getId(), bean.getPaypalCoin(), orderMoney, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0 && info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        orderId = obj.getString("orderid");
                        // The token is requested only after orderId is stored, so the later
                        // paySuccess reports against this order.
                        requestPayToken(orderMoney);
                    } else {
                        ToastUtil.show(msg);
                    }
                }
            });
        } else if ("alih5".equals(selectedPay.getId())) {
            String money = bean.getMoney();
            String orderInfo = StringUtil.contact(
                    "&uid=", CommonAppConfig.getInstance().getUid(),
                    "&money=", money,
                    "&changeid=", bean.getId(),
                    "&coin=", bean.getCoin());
            CommonHttpUtil.getAliOrderH5(StringUtil.contact("Charge.getAliOrderh5", orderInfo), new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (code == 0 && info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        String href = obj.getString("href");
                        // The returned href opens through ACTION_VIEW in another app. Any
                        // exception, such as no app handling it, is only logged.
                        try {
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse(href);
                            intent.setData(content_url);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            });
        } else {
            String money = bean.getMoney();
            // Combines the package coin count with coinName for the presenter, while orderInfo
            // carries the bare coin count.
            String coin = StringUtil.contact(bean.getCoin(), coinName);
            String orderInfo = StringUtil.contact("&uid=", CommonAppConfig.getInstance().getUid(), "&money=", money, "&changeid=", bean.getId(), "&coin=", bean.getCoin());
            payPresenter.pay(selectedPay.getId(), money, coin, orderInfo, showId, source);
        }
    }


    /**
     * A non-zero code toasts the server message, and an empty token shows a not-available tip
     * instead of launching.
     */
    private void requestPayToken(final String money) {
        CommonHttpUtil.getPayToken(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String braintreeToken = obj.getString("braintreeToken");
                    if (TextUtils.isEmpty(braintreeToken)) {
                        ToastUtil.show(WordUtil.getString(R.string.pay_pay_not));
                    } else {
                        launchBraintree(money, braintreeToken);
                    }
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }


    /**
     * Runs on the main thread and replaces the displayed total with the event's coin value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCoinChangeEvent(CoinChangeEvent e) {
        if (coinTextView != null) {
            coinTextView.setText(e.getCoin());
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_tip) {
            WebViewActivity.forward(mContext, HtmlConfig.CHARGE_PRIVCAY);
        } else if (i == R.id.tv_require_money) {
            requestPay(selectedCoin);
        }
    }


    @Override
    protected void onDestroy() {

        EventBus.getDefault().unregister(this);
        CommonHttpUtil.cancel("getBalance");
        CommonHttpUtil.cancel("getAliOrder");
        CommonHttpUtil.cancel("getWxOrder");
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
        }
        // Callbacks check refreshLayout and payPresenter for null before use, so clearing them
        // here turns late responses into no-ops for those calls.
        refreshLayout = null;
        if (payPresenter != null) {
            payPresenter.release();
        }
        payPresenter = null;
        super.onDestroy();
    }


    /*---------------------------------------
          下面是关于国际支付PAYPAL
     ---------------------------------------*/

    public void launchBraintree(String money, String token) {

        // Charges the package's money string in USD with intent "sale".
        PayPalRequest dropInRequest = new PayPalRequest(money).currencyCode("USD").intent("sale");
        BraintreeFragment mInitFragment = BraintreeUtils.init(this, token);

        // If init returns no fragment, a tip is shown and no payment starts.
        if (mInitFragment != null) {
            PayPal.requestOneTimePayment(mInitFragment, dropInRequest);
        } else {
            ToastUtil.show(WordUtil.getString(R.string.pay_pay_isure));
        }
    }

    @Override
    public void paySuccess(String nonce) {
        updatePaymentStatus(nonce);
    }

    /**
     * Sends the nonce with the orderId and orderMoney saved in requestPay. On code 0 it refreshes
     * the balance and toasts success; otherwise nothing is shown.
     */
    private void updatePaymentStatus(String nonce) {
        CommonHttpUtil.updatePaymentStatus(orderId, orderMoney, nonce, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    //刷新余额
                    refreshBalance();
                    ToastUtil.show(WordUtil.getString(R.string.pay_pal_success));
                }
            }
        });
    }

    /**
     * A lighter reload used after PayPal that updates only balance and the total, leaving labels,
     * radios and packages as they were.
     */
    private void refreshBalance() {
        CommonHttpUtil.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    String coin = obj.getString("coin");
                    String reward_coins = obj.getString("reward_coins");
                    balance = Long.parseLong(coin);
                    coinTextView.setText(String.valueOf(balance + Long.parseLong(reward_coins)));
                }
            }

            @Override
            public void onFinish() {
                if (refreshLayout != null) {
                    refreshLayout.setRefreshing(false);
                }
            }
        });
    }

    @Override
    public void payCancel() {
        ToastUtil.show(WordUtil.getString(R.string.pay_pal_cancel));
    }

    @Override
    public void payFail() {
        ToastUtil.show(WordUtil.getString(R.string.pay_pal_fail));
    }

    /**
     * Written in requestPay's PayPal branch and read in updatePaymentStatus, so a second PayPal
     * order overwrites both.
     */
    private String orderId;
    private String orderMoney;
}
