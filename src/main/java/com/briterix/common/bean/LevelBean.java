package com.briterix.common.bean;

/** One user or anchor level of the server config: its number and badge image. */
public class LevelBean {

    private int level;
    private String thumb;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
