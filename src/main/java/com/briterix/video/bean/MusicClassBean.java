/*
 * Holds a category's title and image URL. The getter and setter are named after img_url, so
 * fastjson binds that key without annotations.
 */
package com.briterix.video.bean;

/**
 * A music category.
 */
public class MusicClassBean {

    private String title;
    private String img_url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
