/*
 * The setters must run before the dialog is shown, because onActivityCreated reads every list,
 * name, presenter and listener once, after the base class has inflated mRootView. The package grid
 * keeps checkedBean up to date, and the price label and every pay button read it. Each channel
 * button appears only when payList contains a channel with its id. The coin button is the
 * exception: it is never hidden here.
 */
package com.briterix.common.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.R;
import com.briterix.common.adapter.VipBuyNewAdapter;
import com.briterix.common.bean.CoinPayBean;
import com.briterix.common.bean.VipBuyBean;
import com.briterix.common.databinding.DialogVipChargeNewBinding;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.pay.PayPresenter;

import java.util.List;

/**
 * 开通vip: the VIP packages (the one checked first preselected) and the pay channels the server
 * offers. The Alipay and WeChat buttons pay the chosen package's price through the given
 * PayPresenter, which the VIP screen has set up with its order services and result callback; coins
 * and PayPal go to the VIP screen through the ActionListener.
 */
public class BuyVipNewDialogFragment extends AbsDialogFragment {

    /**
     * Channel ids compared against CoinPayBean ids. The first two are also passed to PayPresenter
     * as the pay type.
     */
    private static final String PAY_ALI = "ali";
    private static final String PAY_WX = "wx";
    private static final String PAY_PAYPAL = "paypal";

    private String coinName;
    private List<VipBuyBean> buyList;
    private List<CoinPayBean> payList;
    private PayPresenter payPresenter;
    private ActionListener actionListener;
    /**
     * The selected package. It is null only when buyList is missing or empty, in which case no pay
     * button does anything.
     */
    private VipBuyBean checkedBean;
    private DialogVipChargeNewBinding binding;

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public void setBuyList(List<VipBuyBean> buyList) {
        this.buyList = buyList;
    }

    public void setPayList(List<CoinPayBean> payList) {
        this.payList = payList;
    }

    public void setPayPresenter(PayPresenter payPresenter) {
        this.payPresenter = payPresenter;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /** Purchases the VIP screen makes itself: with coins, and through PayPal. */
    public interface ActionListener {
        void buyByCoin(String vipId);

        void buyByPaypal(String vipId, String money);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_vip_charge_new;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height, at the bottom of the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binds to the view the base class inflated instead of inflating again.
        binding = DialogVipChargeNewBinding.bind(mRootView);
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        if (buyList != null) {
            for (VipBuyBean bean : buyList) {
                // The first package flagged as checked wins; any later flagged ones are ignored.
                if (bean.isChecked()) {
                    checkedBean = bean;
                    break;
                }
            }
            if (checkedBean == null && !buyList.isEmpty()) {
                checkedBean = buyList.get(0);
                // When none is flagged, the first package is chosen and flagged so the grid shows
                // it as selected.
                checkedBean.setChecked(true);
            }
            VipBuyNewAdapter adapter = new VipBuyNewAdapter(mContext, buyList);
            adapter.setOnItemClickListener(new OnItemClickListener<VipBuyBean>() {
                @Override
                public void onItemClick(VipBuyBean bean, int position) {
                    // The selection and the price label follow the clicked package.
                    checkedBean = bean;
                    showMoney();
                }
            });
            binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            binding.recyclerView.setAdapter(adapter);
        }
        if (coinName != null) {
            binding.coin.setText(coinName);
        }
        // Shows the preselected package's price, or leaves the label unchanged when there is none.
        showMoney();
        binding.btnAlipay.setVisibility(hasPay(PAY_ALI) ? View.VISIBLE : View.GONE);
        binding.btnWechat.setVisibility(hasPay(PAY_WX) ? View.VISIBLE : View.GONE);
        binding.btnAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(PAY_ALI);
            }
        });
        binding.btnWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay(PAY_WX);
            }
        });
        View paypalButton = mRootView.findViewById(R.id.btn_paypal);
        paypalButton.setVisibility(hasPay(PAY_PAYPAL) ? View.VISIBLE : View.GONE);
        paypalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection or no listener, the click does nothing and the dialog stays
                // open.
                if (checkedBean != null && actionListener != null) {
                    actionListener.buyByPaypal(checkedBean.getId(), checkedBean.getCurr_money());
                    dismiss();
                }
            }
        });
        mRootView.findViewById(R.id.btn_coin_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkedBean != null && actionListener != null) {
                    actionListener.buyByCoin(checkedBean.getId());
                    dismiss();
                }
            }
        });
    }

    private boolean hasPay(String id) {
        if (payList == null) {
            return false;
        }
        for (CoinPayBean bean : payList) {
            // An exact, case-sensitive match on the channel id.
            if (id.equals(bean.getId())) {
                return true;
            }
        }
        return false;
    }

    private void showMoney() {
        if (checkedBean != null) {
            // The price string is shown as is after the yuan sign: "30" becomes ￥30.
            binding.money.setText("￥" + checkedBean.getCurr_money());
        }
    }

    private void pay(String payType) {
        if (checkedBean == null || payPresenter == null) {
            return;
        }
        String money = checkedBean.getCurr_money();
        // Example: uid 1001, price "30" and package id "2" give "&uid=1001&money=30&vipid=2".
        String orderParams = "&uid=" + CommonAppConfig.getInstance().getUid() + "&money=" + money
                + "&vipid=" + checkedBean.getId();
        payPresenter.pay(payType, money, checkedBean.getName(), orderParams, null, null);
        // Closes right after handing the payment to the presenter, which then handles the result.
        dismiss();
    }
}
