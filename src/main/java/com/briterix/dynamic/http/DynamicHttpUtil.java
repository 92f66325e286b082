/*
 * Posts the dynamic module's requests through the shared HttpClient singleton: text and voice
 * comments, comment and dynamic likes, reports and paged comment lists. Each method names a
 * service and a tag, adds its form parameters as strings and passes the reply to the caller's
 * HttpCallback. cancel(tag) drops pending requests that carry that tag. Callers must pass the tag
 * used by the matching method, and these tags differ from method to method, for example
 * "Dynamic.setComment" versus "addLike".
 */
package com.briterix.dynamic.http;

import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;

/**
 * Requests of the dynamic module (service Dynamic.*).
 */
public class DynamicHttpUtil {

    /**
     * Cancels by tag, not by service name. The tag is the second argument each method below passes
     * to post.
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * 文字评论：评论动态（commentId、parentId 为 "0"）或回复评论
     */
    public static void setComment(String toUid, String dynamicId, String content, String commentId,
                                  String parentId, String at, HttpCallback callback) {
        // Uses the same service and tag as the voice comment below, so cancelling
        // "Dynamic.setComment" stops a pending text comment and a pending voice comment alike.
        HttpClient.getInstance().post("Dynamic.setComment", "Dynamic.setComment")
                .params("touid", toUid)
                .params("dynamicid", dynamicId)
                .params("content", content)
                .params("commentid", commentId)
                .params("parentid", parentId)
                .params("at_info", at)
                .execute(callback);
    }

    /**
     * 语音评论：voice 为上传后的文件名，length 为秒数
     */
    public static void setDynamicComment(String toUid, String dynamicId, String commentId, String parentId,
                                         String voice, int length, HttpCallback callback) {
        // length is sent as its decimal string, so 7 seconds becomes "7". Unlike the text comment,
        // no content or at_info parameter is sent.
        HttpClient.getInstance().post("Dynamic.setComment", "Dynamic.setComment")
                .params("touid", toUid)
                .params("dynamicid", dynamicId)
                .params("commentid", commentId)
                .params("parentid", parentId)
                .params("voice", voice)
                .params("length", String.valueOf(length))
                .execute(callback);
    }

    /**
     * 评论点赞（切换）
     */
    public static void setCommentLike(String commentId, HttpCallback callback) {
        HttpClient.getInstance().post("Dynamic.setCommentLike", "setCommentLike")
                .params("commentid", commentId)
                .execute(callback);
    }

    /**
     * 动态点赞（切换）
     */
    public static void addLike(String dynamicId, HttpCallback callback) {
        HttpClient.getInstance().post("Dynamic.addLike", "addLike")
                .params("dynamicid", dynamicId)
                .execute(callback);
    }

    /**
     * 举报动态：content 为所选或所写的理由
     */
    public static void report(String dynamicId, String content, HttpCallback callback) {
        HttpClient.getInstance().post("Dynamic.report", "Dynamic.report")
                .params("dynamicid", dynamicId)
                .params("content", content)
                .execute(callback);
    }

    /**
     * 动态的评论列表
     */
    public static void getComments(String dynamicId, int p, HttpCallback callback) {
        // p is the page number, sent as a string. No page size is sent from here.
        HttpClient.getInstance().post("Dynamic.getComments", "getComments")
                .params("dynamicid", dynamicId)
                .params("p", String.valueOf(p))
                .execute(callback);
    }
}
