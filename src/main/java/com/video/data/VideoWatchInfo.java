/*
 * Pairs a video id with its watch count. The count is a string stored exactly as given, without
 * any parsing, and both fields can be changed through setters.
 */
package com.video.data;

public class VideoWatchInfo {
    private String videoId;
    private String watchNum;

    public VideoWatchInfo(String videoId,String watchNum) {
        this.videoId = videoId;
        this.watchNum = watchNum;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(String watchNum) {
        this.watchNum = watchNum;
    }
}
