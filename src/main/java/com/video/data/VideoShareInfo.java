/*
 * Pairs a video id with its share count. The count is a string stored exactly as given, without
 * any parsing, and both fields can be changed through setters.
 */
package com.video.data;

public class VideoShareInfo {
    private String videoId;
    private String shareNum;

    public VideoShareInfo(String videoId,String shareNum)  {
        this.videoId = videoId;
        this.shareNum = shareNum;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getShareNum() {
        return shareNum;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }
}
