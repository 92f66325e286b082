/*
 * Plain holder for one banner read from the server, with getters and setters only. Every field is
 * null until set, and type holds its code as text such as "1", not as a number.
 */
package com.briterix.main.bean;

/**
 * One home banner: its picture, what a tap does (type "1" web page, "2" coin page,
 * "3" a main tab) and the link for a web page.
 */
public class BannerBean {
    private String imageUrl;
    private String type;
    private String link;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
