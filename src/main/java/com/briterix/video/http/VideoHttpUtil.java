/*
 * Wraps each short-video request in one call to the shared HttpClient: a POST naming the server
 * service and a tag, plus the request's parameters, with the result delivered to the given
 * HttpCallback. The tag is the string cancel() later takes, as VideoReportActivity does with
 * getReportContentlist and videoReport.
 */
package com.briterix.video.http;

import com.briterix.common.http.HttpCallback;
import com.briterix.common.http.HttpClient;

/**
 * Requests of the short-video module (service Video.*).
 */
public class VideoHttpUtil {

    /**
     * Cancels the requests posted under this tag. The fixed tags are the second arguments to post
     * below.
     */
    public static void cancel(String tag) {
        HttpClient.getInstance().cancel(tag);
    }

    /**
     * 把私密视频设为公开
     */
    public static void videoPublic(String videoId, HttpCallback callback) {
        HttpClient.getInstance().post("Video.videoPublic", "videoPublic")
                .params("videoid", videoId)
                .execute(callback);
    }

    /**
     * 视频点赞（切换）
     */
    public static void setVideoLike(String tag, String videoId, HttpCallback callback) {
        // The tag comes from the caller instead of being fixed, so whoever calls this chooses what
        // cancel() must be given.
        HttpClient.getInstance().post("Video.setVideoLike", tag)
                .params("videoid", videoId)
                .execute(callback);
    }

    /**
     * 评论点赞（切换）
     */
    public static void setCommentLike(String commentId, HttpCallback callback) {
        HttpClient.getInstance().post("Video.setCommentLike", "setCommentLike")
                .params("commentid", commentId)
                .execute(callback);
    }

    /**
     * 收藏音乐（切换）
     */
    public static void setMusicCollect(int musicId, HttpCallback callback) {
        // The id is sent as its decimal string, so 42 goes as "42".
        HttpClient.getInstance().post("Video.setMusicCollect", "setMusicCollect")
                .params("musicid", String.valueOf(musicId))
                .execute(callback);
    }

    /**
     * 视频举报理由
     */
    public static void getReportContentlist(HttpCallback callback) {
        HttpClient.getInstance().post("Video.getReportContentlist", "getReportContentlist")
                .execute(callback);
    }

    /**
     * 举报视频
     */
    public static void videoReport(String videoId, String content, HttpCallback callback) {
        HttpClient.getInstance().post("Video.videoReport", "videoReport")
                .params("videoid", videoId)
                .params("content", content)
                .execute(callback);
    }
}
