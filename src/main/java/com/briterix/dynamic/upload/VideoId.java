/*
 * Immutable wrapper around one videoId string, set only through the constructor.
 */
package com.briterix.dynamic.upload;

public class VideoId {
    private String videoId;

    public VideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
