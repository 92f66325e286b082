/*
 * A plain holder for one story's display data and its playback position. The class never changes
 * the stamps itself; they move only when a caller uses the setters.
 */
package com.briterix.main.bean;

/**
 * One bedtime story: name, plays, cover, audio address, and how far it has played (stamps in ms).
 */
public class MusicListItem {
    private int id;
    private String name;
    /**
     * num is text, not a number, so sorting or summing it needs parsing first.
     */
    private String num;
    private String pic;
    private String url;
    /**
     * The current position in ms, kept beside durationStamp so that progress is their ratio: 30000
     * of 120000 is a quarter played.
     */
    private int nowDurationStamp;
    /**
     * As an int, a ms stamp tops out at 2147483647, which is about 596 hours.
     */
    private int durationStamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getNowDurationStamp() {
        return nowDurationStamp;
    }

    public void setNowDurationStamp(int nowDurationStamp) {
        this.nowDurationStamp = nowDurationStamp;
    }

    public int getDurationStamp() {
        return durationStamp;
    }

    public void setDurationStamp(int durationStamp) {
        this.durationStamp = durationStamp;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
