/*
 * Runs one payment flow per screen: the setters fill in the channel service names and callback,
 * pay posts the order request and stores the returned order id, checkPayResult later reuses that
 * id, and release cancels the tagged requests. Configuration must come before pay, since pay reads
 * the service names when it is called. Failure at any step reaches the optional PayCallback
 * through failed.
 */
package com.briterix.common.pay;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.event.CoinChangeEvent;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;
import com.briterix.common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Pays through Alipay ("ali") or WeChat ("wx"): the order comes from the backend service set for
 * that channel (params appended to it as given), then the channel's payment app takes over. Those
 * payment SDKs are host services missing from this build; their stand-in answers that nothing was
 * paid, so the callback gets onFailed. checkPayResult asks the backend whether the last order got
 * paid and, if so, announces the new coin balance.
 */
public class PayPresenter {

    private Activity mActivity;
    private String mServiceNameAli;
    private String mServiceNameWx;
    private String mAliCallbackUrl;
    private String mAliPartner;
    private String mAliSellerId;
    private String mAliPrivateKey;
    private String mWxAppID;
    private long mBalanceValue;
    private PayCallback mPayCallback;
    /**
     * Holds the id of the most recently created order; neither failures nor release clear it, so
     * checkPayResult keeps checking it.
     */
    private String mOrderId;

    public PayPresenter(Activity activity) {
        mActivity = activity;
    }

    public void setServiceNameAli(String serviceNameAli) {
        mServiceNameAli = serviceNameAli;
    }

    public void setServiceNameWx(String serviceNameWx) {
        mServiceNameWx = serviceNameWx;
    }

    public void setAliCallbackUrl(String aliCallbackUrl) {
        mAliCallbackUrl = aliCallbackUrl;
    }

    public void setAliPartner(String aliPartner) {
        mAliPartner = aliPartner;
    }

    public void setAliSellerId(String aliSellerId) {
        mAliSellerId = aliSellerId;
    }

    public void setAliPrivateKey(String aliPrivateKey) {
        mAliPrivateKey = aliPrivateKey;
    }

    public void setWxAppID(String wxAppID) {
        mWxAppID = wxAppID;
    }

    public void setBalanceValue(long balanceValue) {
        mBalanceValue = balanceValue;
    }

    public void setPayCallback(PayCallback payCallback) {
        mPayCallback = payCallback;
    }

    /** orderParams: "&uid=..&money=..&changeid=..&coin=.." (or the VIP plan's) for the order service. */
    public void pay(final String payType, final String money, final String goodsName, String orderParams,
                    String showId, String source) {
        // Only the exact strings "ali" and "wx" choose a service; any other type, or a channel
        // whose service name was never set, leaves null.
        final String service = "ali".equals(payType) ? mServiceNameAli : "wx".equals(payType) ? mServiceNameWx : null;
        // The activity is null after release, so pay after release fails straight away.
        if (service == null || mActivity == null) {
            failed();
            return;
        }
        // The service name serves both as the path prefix and as the request tag that release
        // cancels; for service S and orderParams "&uid=7&money=6" the post goes to
        // S&uid=7&money=6.
        HttpClient.getInstance().post(service + orderParams, service)
                .params("showid", showId)
                .params("source", source)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A rejected order shows the server's message and fails without touching
                        // the stored order id.
                        if (code != 0 || info.length == 0) {
                            ToastUtil.show(msg);
                            failed();
                            return;
                        }
                        // info[0] is parsed as a JSON object; an answer without orderid stores
                        // null, after which checkPayResult does nothing.
                        mOrderId = JSON.parseObject(info[0]).getString("orderid");
                        startPayment(payType, mOrderId, money, goodsName);
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        failed();
                    }
                });
    }

    /** Hands the order to the channel's payment app: not available here, so it ends unpaid. */
    private void startPayment(String payType, String orderId, String money, String goodsName) {
        failed();
    }

    private void failed() {
        if (mPayCallback != null) {
            mPayCallback.onFailed();
        }
    }

    /** Asks whether the last order is paid; a paid one posts a CoinChangeEvent with the new balance. */
    public void checkPayResult() {
        // Without an order from pay there is nothing to ask about.
        if (mOrderId == null) {
            return;
        }
        HttpClient.getInstance().post("Common.checkPayResult", "checkPayResult")
                .params("orderid", mOrderId)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // A failed check only shows the message; PayCallback is not told.
                        if (code != 0 || info.length == 0) {
                            ToastUtil.show(msg);
                            return;
                        }
                        JSONObject obj = JSON.parseObject(info[0]);
                        // status 1 means paid; fastjson's getIntValue gives 0 for a missing
                        // status, which counts as unpaid.
                        if (obj.getIntValue("status") == 1) {
                            EventBus.getDefault().post(new CoinChangeEvent(obj.getString("coin")));
                        }
                    }
                });
    }

    /**
     * Cancels both order requests and the check by tag, then drops the activity and callback so
     * later answers reach no callback.
     */
    public void release() {
        if (mServiceNameAli != null) {
            HttpClient.getInstance().cancel(mServiceNameAli);
        }
        if (mServiceNameWx != null) {
            HttpClient.getInstance().cancel(mServiceNameWx);
        }
        HttpClient.getInstance().cancel("checkPayResult");
        mActivity = null;
        mPayCallback = null;
    }
}
