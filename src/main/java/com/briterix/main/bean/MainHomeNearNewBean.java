/*
 * Adds only a distance string to the fields inherited from ChatLiveNewBean. The distance stays as
 * text and is never parsed here.
 */
package com.briterix.main.bean;

/**
 * One card of the nearby list: the recommended-feed card plus the distance.
 */
public class MainHomeNearNewBean extends ChatLiveNewBean {
    private String distance;

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
