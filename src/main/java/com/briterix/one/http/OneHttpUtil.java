package com.briterix.one.http;

import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;

/**
 * Requests of the one-to-one call module (service One.*).
 */
public class OneHttpUtil {

    public static void cancel(String tag) {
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

    public static void setLiveReport(String toUid, String reason, HttpCallback callback) {
        HttpClient.getInstance().post("One.setLiveReport", "setLiveReport")
                .params("touid", toUid)
                .params("content", reason)
                .execute(callback);
    }

    /**
     * 发起通话：检查金币并生成通话
     */
    public static void checkLive(String toUid, int type, String serviceId, HttpCallback callback) {
        HttpClient.getInstance().post("One.checkLive", "checkLive")
                .params("liveuid", toUid)
                .params("type", type)
                .params("live_service_id", serviceId)
                .execute(callback);
    }
}
