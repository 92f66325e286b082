/*
 * Pairs a video id with an href string. Both values are stored as given and can be replaced later
 * through the setters.
 */
package com.video.data;

public class VideoHrefInfo {
    private String videoId;
    private String href;

    public VideoHrefInfo(String videoId,String href){
        this.videoId = videoId;
        this.href = href;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }
}
