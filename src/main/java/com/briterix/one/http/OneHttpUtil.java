/*
 * Static request helpers for the call module. Each helper posts one One.* service method through
 * the shared HttpClient and passes the reply to the caller's callback. The second argument of post
 * is the tag that cancel(tag) takes.
 */
package com.briterix.one.http;

import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;

/**
 * Requests of the one-to-one call module (service One.*).
 */
public class OneHttpUtil {

    public static void cancel(String tag) {
        // Pass the tag the request was posted with, such as "hangUp".
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * 印象标签列表
     */
    public static void getImpressList(HttpCallback callback) {
        HttpClient.getInstance().post("One.getImpressList", "getImpressList")
                .execute(callback);
    }

    /**
     * 个人标签（按分类）
     */
    public static void getLabelsList(HttpCallback callback) {
        HttpClient.getInstance().post("One.getLabelsList", "getImpressList")
                .execute(callback);
    }

    public static void getLiveReport(HttpCallback callback) {
        HttpClient.getInstance().post("One.getLiveReport", "getLiveReport")
                .execute(callback);
    }

    /**
     * toUid is sent as touid and the reason as content.
     */
    public static void setLiveReport(String toUid, String reason, HttpCallback callback) {
        HttpClient.getInstance().post("One.setLiveReport", "setLiveReport")
                .params("touid", toUid)
                .params("content", reason)
                .execute(callback);
    }

    /**
     * 通话结束：上报通话时长（秒），服务端按时长扣费
     */
    public static void hangUp(String inviteId, String toUid, int type, long length, HttpCallback callback) {
        // Numbers go as decimal strings: type 1 and a 65-second talk send "1" and "65".
        HttpClient.getInstance().post("One.hangUp", "hangUp")
                .params("inviteid", inviteId)
                .params("touid", toUid)
                .params("type", String.valueOf(type))
                .params("length", String.valueOf(length))
                .execute(callback);
    }
}
