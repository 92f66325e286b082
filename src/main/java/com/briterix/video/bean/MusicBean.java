/*
 * Holds one music track's fields for fastjson binding, plus an expand flag, all with plain getters
 * and setters.
 */
package com.briterix.video.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A background music track; length is the text shown, duration the length in ms.
 */
public class MusicBean {

    private int id;
    private String title;
    private String author;
    private String img_url;
    private String length;
    /**
     * Nothing here keeps duration and length in step; each is set on its own.
     */
    private long duration;
    private int collect;
    private boolean expand;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /**
     * Without the annotation, fastjson would name this property imgUrl after the getter. The
     * annotation pins the key to img_url for both reading and writing.
     */
    @JSONField(name = "img_url")
    public String getImgUrl() {
        return img_url;
    }

    @JSONField(name = "img_url")
    public void setImgUrl(String imgUrl) {
        this.img_url = imgUrl;
    }
}
