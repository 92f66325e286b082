/*
 * Holds a single video path string. It is set in the constructor and can be replaced later through
 * the setter.
 */
package com.video.data;

public class VideoPathInfo {
    private String videoPath;

    public VideoPathInfo(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPath() {
        return videoPath;
    }



    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
