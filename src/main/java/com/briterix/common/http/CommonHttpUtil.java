/*
 * Turns each call of the backend's Common service into one static method. Each method names the
 * service, uses the method name as the cancel tag, and adds the call's parameters to a request
 * from HttpClient.post. Most methods pass the caller's HttpCallback straight through. getConfig,
 * setAttention and setBlack read info[0] themselves, update CommonAppConfig or post a FollowEvent
 * or BlackEvent on the EventBus, and toast the server's msg where that fits. Pending requests are
 * dropped through cancel with the same tag.
 */
package com.briterix.common.http;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.ConfigBean;
import com.briterix.common.event.BlackEvent;
import com.briterix.common.event.FollowEvent;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/** Requests of the Common service group: one short method per call; tags are the method names. */
public class CommonHttpUtil {

    public static void cancel(String tag) {
        // Cancels every pending request given this tag. The tags used here are the method names,
        // such as "getBalance".
        HttpClient.getInstance().cancel(tag);
    }

    /** info[0]: the user. */
    public static void getUserHome(String touid, HttpCallback callback) {
        // HttpClient.post already adds the caller's own uid and token, so only the other user's
        // touid is added here.
        HttpClient.getInstance().post("Common.getUserHome", "getUserHome")
                .params("touid", touid)
                .execute(callback);
    }

    /** info[0]: coin, reward_coins, paylist, rules, aliapp_partner, aliapp_seller_id, aliapp_key, wx_appid. */
    public static void getBalance(HttpCallback callback) {
        HttpClient.getInstance().post("Common.getBalance", "getBalance")
                .execute(callback);
    }

    /** info[0].braintreeToken */
    public static void getPayToken(HttpCallback callback) {
        HttpClient.getInstance().post("Common.getPayToken", "getPayToken")
                .execute(callback);
    }

    /** info[0].orderid */
    public static void getPaypalOrder(String coinId, String paypalCoin, String money, HttpCallback callback) {
        // coinId is sent under the key changeid and paypalCoin under coin, and all three values
        // travel as strings.
        HttpClient.getInstance().post("Common.getPaypalOrder", "getPaypalOrder")
                .params("changeid", coinId)
                .params("coin", paypalCoin)
                .params("money", money)
                .execute(callback);
    }

    public static void updatePaymentStatus(String orderId, String money, String nonce, HttpCallback callback) {
        // Sends the same three keys as updateVipPaymentStatus, but to a different service.
        HttpClient.getInstance().post("Common.updatePaymentStatus", "updatePaymentStatus")
                .params("orderid", orderId)
                .params("money", money)
                .params("nonce", nonce)
                .execute(callback);
    }

    /** info[0].orderid */
    public static void getVipPaypalOrder(String vipId, String money, HttpCallback callback) {
        // vipId is sent under the key vipid, and the reply has the same shape as getPaypalOrder's.
        HttpClient.getInstance().post("Common.getVipPaypalOrder", "getVipPaypalOrder")
                .params("vipid", vipId)
                .params("money", money)
                .execute(callback);
    }

    public static void updateVipPaymentStatus(String orderId, String money, String nonce, HttpCallback callback) {
        HttpClient.getInstance().post("Common.updateVipPaymentStatus", "updateVipPaymentStatus")
                .params("orderid", orderId)
                .params("money", money)
                .params("nonce", nonce)
                .execute(callback);
    }

    /**
     * Alipay H5 order. The argument is a service name with its params already appended
     * ("Charge.getAliOrderh5&uid=..&money=.."), so it goes into the query as it is. info[0].href
     */
    public static void getAliOrderH5(String serviceAndParams, HttpCallback callback) {
        // The string is placed after service= unchanged, so its own &key=value pairs become query
        // parameters. HttpClient.post still adds uid and token as request params.
        HttpClient.getInstance().post(serviceAndParams, "getAliOrderH5")
                .execute(callback);
    }

    /** The app config; stored in CommonAppConfig, then handed to the callback (null on failure). */
    public static void getConfig(final CommonCallback<ConfigBean> callback) {
        HttpClient.getInstance().post("Common.getConfig", "getConfig")
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        ConfigBean config = null;
                        // A nonzero code or an empty info leaves config null. CommonAppConfig is
                        // then untouched and the callback gets null, just as on a transport error.
                        if (code == 0 && info.length > 0) {
                            config = JSON.parseObject(info[0], ConfigBean.class);
                            // The config is stored before the callback runs, so the callback can
                            // already read it from CommonAppConfig.
                            CommonAppConfig.getInstance().setConfig(config);
                        }
                        if (callback != null) {
                            callback.callback(config);
                        }
                    }

                    @Override
                    public void onError() {
                        if (callback != null) {
                            callback.callback(null);
                        }
                    }
                });
    }

    public static void setAttention(String touid, CommonCallback<Integer> callback) {
        // Uses "setAttention" as the tag. The overload below takes a caller tag, so several
        // toggles can be cancelled separately.
        setAttention("setAttention", touid, callback);
    }

    /**
     * Toggles following touid. The new state (1 following, 0 not) goes to the callback (may be
     * null) and out as a FollowEvent; a failure is toasted.
     */
    public static void setAttention(String tag, final String touid, final CommonCallback<Integer> callback) {
        HttpClient.getInstance().post("Common.setAttention", tag)
                .params("touid", touid)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // When the server refuses, its msg is toasted and neither the event nor
                        // the callback fires. Transport failures fall to HttpCallback's default
                        // onError toast.
                        if (code != 0 || info.length == 0) {
                            ToastUtil.show(msg);
                            return;
                        }
                        // getIntValue yields 0 when isattent is missing, which reads as not
                        // following. Example: {"isattent":1} posts FollowEvent(touid, 1) and then
                        // calls the callback with 1.
                        int attent = JSONObject.parseObject(info[0]).getIntValue("isattent");
                        EventBus.getDefault().post(new FollowEvent(touid, attent));
                        if (callback != null) {
                            callback.callback(attent);
                        }
                    }
                });
    }

    /** Toggles blocking touid; the new state goes out as a BlackEvent (1 blocked, 0 not). */
    public static void setBlack(final String touid) {
        HttpClient.getInstance().post("Common.setBlack", "setBlack")
                .params("touid", touid)
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // The server's msg is toasted whether or not the call worked.
                        ToastUtil.show(msg);
                        if (code == 0 && info.length > 0) {
                            // A missing isblack reads as 0, meaning not blocked.
                            int isBlack = JSONObject.parseObject(info[0]).getIntValue("isblack");
                            EventBus.getDefault().post(new BlackEvent(touid, isBlack));
                        }
                    }
                });
    }
}
