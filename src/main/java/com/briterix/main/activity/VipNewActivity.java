/*
 * Runs the VIP center screen: each time it resumes it fetches the user's VIP status, the VIP
 * plans, the coin top-up list and payment settings from the server, then restyles the header and
 * both buttons. Either button opens a purchase dialog that shares this screen's lists and
 * PayPresenter and reports back whether to buy with coins or with PayPal. The PayPal path is a
 * chain of server calls: create order (storing orderId and payMoney), fetch a Braintree token,
 * start a one-time payment, then report the returned nonce with the stored order. orderId and
 * payMoney must be set before paySuccess arrives, and every successful purchase ends in a reload
 * of the VIP info.
 */
package com.briterix.main.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.models.PayPalRequest;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.HtmlConfig;
import com.briterix.common.activity.AbsActivity;
import com.briterix.common.bean.CoinPayBean;
import com.briterix.common.bean.VipBuyBean;
import com.briterix.common.dialog.BuyVipNewDialogFragment;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.pay.PayCallback;
import com.briterix.common.pay.PayPresenter;
import com.briterix.common.pay.paypal.BraintreeUtils;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.http.MainHttpUtil;

import java.util.List;

import pl.droidsonroids.gif.GifImageView;

@Route(path = "/main/VipNewActivity")
// vip中心页面
public class VipNewActivity extends AbsActivity implements View.OnClickListener, BraintreeUtils.IPayResultListener {

    private View topView;//背景头部
    private GifImageView vipGifView;//vip的图标标志（动画）
    private TextView tipTextFirst;//提示文字1
    private TextView tipTextSecond;//提示文字2
    private TextView chargeButton;
    private TextView chargeButton2;
    /**
     * Null until the first successful loadVipInfo; showBuyDialog does nothing while it is null or
     * empty.
     */
    private List<VipBuyBean> vipBuyList;//购买的vip列表
    private List<CoinPayBean> coinPayList;//币的充值列表
    private String coinName;//金币名
    private boolean isVipFlag;
    private PayPresenter payPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vip_new;
    }

    /**
     * Wires the views and the PayPresenter; the presenter's per-account payment settings are
     * filled in later by loadVipInfo, not here.
     */
    @Override
    protected void main() {
        setTitle(WordUtil.getString(R.string.vip_center));
        coinName = CommonAppConfig.getInstance().getCoinName();
        // 背景头部部分
        topView = findViewById(R.id.rl_top);
        vipGifView = (GifImageView) findViewById(R.id.gif_vip);//gif动画
        tipTextFirst = (TextView) findViewById(R.id.tip_1);//文字提示第一
        tipTextSecond = (TextView) findViewById(R.id.tip_2);//text提示第二
        chargeButton = (TextView) findViewById(R.id.btn_charge);
        chargeButton2 = (TextView) findViewById(R.id.btn_charge2);

        chargeButton.setOnClickListener(this);
        chargeButton2.setOnClickListener(this);
        //开通vip的方式
        payPresenter = new PayPresenter(this);
        payPresenter.setServiceNameAli("Vip.GetAliOrder");
        payPresenter.setServiceNameWx("Vip.GetWxOrder");
        //支付宝异步回调地址
        payPresenter.setAliCallbackUrl(HtmlConfig.ALI_PAY_VIP_URL);
        // A presenter payment started from the dialog ends here; success reloads the VIP info so
        // the page shows the new status, and failure leaves the page unchanged.
        payPresenter.setPayCallback(new PayCallback() {
            @Override
            public void onSuccess() {
                //成功的回调
                loadVipInfo();
            }

            @Override
            public void onFailed() {

            }
        });
        // Braintree 支付结果回调
        BraintreeUtils.setPayResultListener(this);

    }

    /**
     * Runs after main on first display and again on every return, so the page also refreshes after
     * coming back from an external payment screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        loadVipInfo();
    }

    /**
     * 刷新页面布局的样式
     * <p>
     * isVip 是否是vip
     */
    private void updateVipState(boolean isVip, String endTime) {
        // Both branches set every styled property (background, icon, texts, button backgrounds and
        // colours), so switching state in either direction leaves nothing from the other style
        // behind.
        if (isVip) {
            //当前成为vip
            topView.setBackgroundResource(R.mipmap.o_vip_bg_yes);//顶部背景切换(vip的背景)
            vipGifView.setImageResource(R.mipmap.vip_k);//vip标志的图标切换(vip的图标)
            tipTextFirst.setText(R.string.vip_tip_6);
            // Only the VIP branch shows endTime, inserted into the vip_tip_7 format string; in the
            // non-VIP branch the value passed in is ignored.
            tipTextSecond.setText(String.format(WordUtil.getString(R.string.vip_tip_7),endTime));//有效期至
            chargeButton.setText(R.string.vip_tip_12);
            chargeButton.setBackgroundResource(R.drawable.bg_btn_vip_continue_radius_3);//背景按钮颜色变颜色
            chargeButton2.setText(R.string.vip_tip_12);
            chargeButton2.setBackgroundResource(R.drawable.bg_btn_vip_continue_radius_10);//背景按钮颜色变颜色
            //下面变色
            tipTextFirst.setTextColor(getResources().getColor(R.color.vip_yes));
            tipTextSecond.setTextColor(getResources().getColor(R.color.vip_yes));
            chargeButton.setTextColor(getResources().getColor(R.color.vip_yes));
            chargeButton2.setTextColor(getResources().getColor(R.color.vip_yes));

        } else {
            //非vip样式
            topView.setBackgroundResource(R.mipmap.o_vip_bg_no);
            vipGifView.setImageResource(R.mipmap.vip_w);
            tipTextFirst.setText(R.string.vip_tip_1);
            tipTextSecond.setText(R.string.vip_tip_2);
            chargeButton.setText(R.string.vip_tip_9);
            chargeButton.setBackgroundResource(R.drawable.bg_btn_vip_open_radius_3);
            chargeButton2.setText(R.string.vip_tip_13);
            chargeButton2.setBackgroundResource(R.drawable.bg_btn_vip_open_radius_10);
            //下面变色
            tipTextFirst.setTextColor(getResources().getColor(R.color.vip_no));
            tipTextSecond.setTextColor(getResources().getColor(R.color.vip_no));
            chargeButton.setTextColor(getResources().getColor(R.color.vip_no));
            chargeButton2.setTextColor(getResources().getColor(R.color.vip_no));
        }

    }

    /**
     * 获取vip信息并刷新页面
     */
    private void loadVipInfo() {
        // getMyVip  isvip ，endtime
        MainHttpUtil.getMyVip(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 0 with a non-empty info array changes anything; on any other response
                // the lists, presenter settings and page style keep their previous values.
                if (code == 0) {
                    if (info.length > 0) {
                        JSONObject obj = JSON.parseObject(info[0]);
                        //成为vip购买的列表
                        vipBuyList = JSON.parseArray(obj.getString("list"), VipBuyBean.class);
                        //币的充值列表
                        coinPayList = JSON.parseArray(obj.getString("paylist"), CoinPayBean.class);
                        // Each successful load overwrites the presenter's payment settings from
                        // the response; a payment started from the dialog uses whatever values the
                        // last load stored.
                        payPresenter.setAliPartner(obj.getString("aliapp_partner"));
                        payPresenter.setAliSellerId(obj.getString("aliapp_seller_id"));
                        payPresenter.setAliPrivateKey(obj.getString("aliapp_key"));
                        payPresenter.setWxAppID(obj.getString("wx_appid"));
                        //更新页面
                        updateVipState(obj.getIntValue("isvip") == 1, obj.getString("endtime"));
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both buttons do the same thing; they differ only in text and background.
        if (id == R.id.btn_charge || id == R.id.btn_charge2) {
            showBuyDialog();
        }
    }


    /**
     * 点击开通vip  显示dialog
     */
    private void showBuyDialog() {
        // Guards both the not-yet-loaded case (null) and a server list with no plans, so the
        // dialog never opens without a plan to pick.
        if (vipBuyList == null || vipBuyList.size() == 0) {
            return;
        }
        int vipBuyListSize = vipBuyList.size();
        // The same bean objects are handed to the dialog each time, so the check state is reset on
        // every open: with 3 plans, item 0 becomes checked and items 1 and 2 unchecked, clearing
        // any earlier choice.
        int defaultPosition = 0;
        for (int i = 0; i < vipBuyListSize; i++) {
            vipBuyList.get(i).setChecked(i == defaultPosition);
        }
        BuyVipNewDialogFragment dialogFragment = new BuyVipNewDialogFragment();
        dialogFragment.setCoinName(coinName);
        dialogFragment.setBuyList(vipBuyList);
        dialogFragment.setPayList(coinPayList);
        // Passing the shared presenter means a payment made inside the dialog reports to the
        // PayCallback set in main.
        dialogFragment.setPayPresenter(payPresenter);
        dialogFragment.setActionListener(new BuyVipNewDialogFragment.ActionListener() {
            @Override
            public void buyByCoin(String vipId) {
                buyVipByCoin(vipId);
            }

            @Override
            public void buyByPaypal(String vipId, String money) {
                requestPaypalOrder(vipId, money);
            }
        });
        dialogFragment.show(getSupportFragmentManager(), "BuyVipDialogFragment");
    }

    /**
     * 用金币购买vip
     *
     */
    public void buyVipByCoin(String vipid) {
        MainHttpUtil.buyVipWithCoin(vipid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The VIP state is updated only on code 0 with data, but the server message is
                // shown in every case, so failures reach the user through msg.
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    updateVipState(obj.getIntValue("isvip") == 1, obj.getString("endtime"));
                }
                ToastUtil.show(msg);
            }
        });
    }

    // 请求订单信息
    public void requestPaypalOrder(String vipId, String money) {
        // payMoney is stored before the order request and orderId only on its success; both are
        // read later by updatePaymentStatus, and a new order overwrites them.
        this.payMoney = money;
        //获得买vip 的订单
        CommonHttpUtil.getVipPaypalOrder(vipId, money, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject obj = JSON.parseObject(info[0]);
                    // The order id from the server is what later ties the Braintree nonce to this
                    // purchase.
                    orderId = obj.getString("orderid");
                    // 查询token
                    requestBraintreeToken(money);
                } else {
                    ToastUtil.show(msg);
                }
            }
        });
    }

    // query token
    private void requestBraintreeToken(String money) {
        // The token is fetched only after an order exists, so a token failure leaves an order that
        // is never paid.
        CommonHttpUtil.getPayToken(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0 && info.length > 0) {
                    JSONObject jsonObject = JSON.parseObject(info[0]);
                    String mToken = jsonObject.getString("braintreeToken");
                    // A missing or empty token stops the flow with a toast; no payment UI is
                    // shown.
                    if(TextUtils.isEmpty(mToken)) {
                        ToastUtil.show(WordUtil.getString(R.string.pay_pay_not));
                        return;
                    }

                    startBraintreePay(money, mToken);
                } else {
                    ToastUtil.show(msg);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending status request by its tag, then releases the presenter and drops the
        // reference.
        MainHttpUtil.cancel("getMyVip");
        if (payPresenter != null) {
            payPresenter.release();
        }
        payPresenter = null;
        super.onDestroy();
    }


    /**
     * Shared between the PayPal steps: set by requestPaypalOrder and its callback, read by
     * updatePaymentStatus when Braintree reports success.
     */
    private String orderId;
    private String payMoney;

    /**
     * paypal 支付
     */
    public void startBraintreePay(String amount, String token) {
        // The amount string comes from the dialog unchanged and is always charged in USD as a
        // one-time sale.
        PayPalRequest payRequest = new PayPalRequest(amount)
                .currencyCode("USD")
                .intent("sale");

        // If BraintreeUtils cannot create the fragment from this token, no payment request is made
        // and only a toast is shown.
        BraintreeFragment mFragment = BraintreeUtils.init(this, token);
        if (mFragment != null) {
            PayPal.requestOneTimePayment(mFragment, payRequest);
        } else {
            ToastUtil.show(WordUtil.getString(R.string.pay_pay_isure));
        }
    }

    private void updatePaymentStatus(String nonce) {
        // Sends the stored orderId and payMoney with the nonce; on code 0 the page reloads and a
        // success toast shows, while any other code is silent.
        CommonHttpUtil.updateVipPaymentStatus(orderId, payMoney, nonce, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (code == 0) {
                    loadVipInfo(); //刷新页面
                    ToastUtil.show(WordUtil.getString(R.string.pay_pal_success));
                }
            }
        });
    }

    /**
     * Called through the listener registered in main; the nonce alone is forwarded and the order
     * data comes from the stored fields.
     */
    @Override
    public void paySuccess(String nonce) {
        updatePaymentStatus(nonce);
    }

    /**
     * Cancel and fail only show a toast; the stored order fields are left as they are until the
     * next order replaces them.
     */
    @Override
    public void payCancel() {
        ToastUtil.show(WordUtil.getString(R.string.pay_pal_cancel));
    }

    @Override
    public void payFail() {
        ToastUtil.show(WordUtil.getString(R.string.pay_pal_fail));
    }

}
