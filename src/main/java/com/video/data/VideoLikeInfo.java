/*
 * Carries a video's id, an int like flag and a like count. The count is a string stored as given,
 * the flag is kept as a plain int with no range check, and each field has a setter.
 */
package com.video.data;

public class VideoLikeInfo {
    private String videoId;
    /**
     * Kept as an int, so its accepted values are up to the callers.
     */
    private int isLike;
    private String likeNum;
    public VideoLikeInfo(String videoId,int isLike,String likeNum){
        this.videoId = videoId;
        this.isLike = isLike;
        this.likeNum = likeNum;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public String getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(String likeNum) {
        this.likeNum = likeNum;
    }
}
