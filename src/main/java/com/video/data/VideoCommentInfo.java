/*
 * Pairs a video id with its comment count. The count is held as a string exactly as given, with no
 * parsing, and both fields can be replaced through setters.
 */
package com.video.data;

public class VideoCommentInfo {
    private String videoId;
    private String commentNum;

    public VideoCommentInfo(String videoId,String commentNum) {
        this.videoId = videoId;
        this.commentNum = commentNum;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(String commentNum) {
        this.commentNum = commentNum;
    }
}
