/*
 * Pairs a level number with its badge image; CommonAppConfig returns the first entry whose levelid
 * equals the requested level.
 */
package com.briterix.common.bean;

/** One user or anchor level of the server config: its number and badge image. */
public class LevelBean {

    private int levelid;
    private String thumb;

    public int getLevelid() {
        return levelid;
    }

    public void setLevelid(int levelid) {
        this.levelid = levelid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
