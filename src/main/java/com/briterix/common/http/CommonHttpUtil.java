package com.briterix.common.http;

/** Requests of the Common service group: one short method per call; tags are the method names. */
public class CommonHttpUtil {

    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /** info[0]: the user. */
    public static void getUserHome(String touid, HttpCallback callback) {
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
        HttpClient.getInstance().post("Common.getPaypalOrder", "getPaypalOrder")
                .params("changeid", coinId)
                .params("coin", paypalCoin)
                .params("money", money)
                .execute(callback);
    }

    public static void updatePaymentStatus(String orderId, String money, String nonce, HttpCallback callback) {
        HttpClient.getInstance().post("Common.updatePaymentStatus", "updatePaymentStatus")
                .params("orderid", orderId)
                .params("money", money)
                .params("nonce", nonce)
                .execute(callback);
    }

    /** info[0].orderid */
    public static void getVipPaypalOrder(String vipId, String money, HttpCallback callback) {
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
        HttpClient.getInstance().post(serviceAndParams, "getAliOrderH5")
                .execute(callback);
    }
}
