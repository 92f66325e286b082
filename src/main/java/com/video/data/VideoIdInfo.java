/*
 * Wraps a single video id, set once with no setter.
 */
package com.video.data;

public class VideoIdInfo {
    private String videoId;

    public VideoIdInfo(String videoId){
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
