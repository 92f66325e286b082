/*
 * Holds one local video's path, name and duration, both as a number and as display text. The
 * setters are independent, so a caller that changes duration must also update durationString.
 */
package com.briterix.video.bean;

/**
 * A local video found on the device.
 */
public class VideoChooseBean {

    private String videoPath;
    private String videoName;
    private long duration;
    private String durationString;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getDurationString() {
        return durationString;
    }

    public void setDurationString(String durationString) {
        this.durationString = durationString;
    }
}
