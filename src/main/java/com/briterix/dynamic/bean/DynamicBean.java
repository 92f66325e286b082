/*
 * A dynamic as parsed by fastjson through its getters and setters, using the server's field names,
 * including snake_case ones such as video_thumb. type is 1 image, 2 video or 3 voice; which fields
 * are filled depends on it.
 */
package com.briterix.dynamic.bean;

import com.briterix.common.bean.UserBean;

/**
 * A dynamic (post): type 1 image, 2 video, 3 voice.
 */
public class DynamicBean {

    private String id;
    private String uid;
    private String title;
    private String datetime;
    private String city;
    private int type;
    /**
     * Counts arrive as strings; they default to "0" when the server omits them.
     */
    private String likes = "0";
    /**
     * A numeric flag for whether the current user liked this dynamic.
     */
    private int islike;
    private String comments = "0";
    /**
     * The author's profile as sent by the server.
     */
    private UserBean userinfo;
    /**
     * Image addresses separated by commas; showImageContent splits on the comma.
     */
    private String thumb;
    /**
     * The cover image shown for video dynamics.
     */
    private String video_thumb;
    /**
     * Voice address, played by DynamicDetailsActivity when the voice view is tapped.
     */
    private String voice;
    private int length;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public int getIslike() {
        return islike;
    }

    public void setIslike(int islike) {
        this.islike = islike;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public UserBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserBean userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * Image addresses, comma separated.
     */
    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getVideo_thumb() {
        return video_thumb;
    }

    public void setVideo_thumb(String video_thumb) {
        this.video_thumb = video_thumb;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * Voice length in seconds.
     */
    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }
}
