/*
 * Data holder for one user card, filled through its setters; two of the setters also accept a
 * second JSON key spelling.
 */
package com.briterix.one.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * A user card of the home and nearby lists.
 */
public class ChatLiveBean {

    private String uid;
    private String thumb;
    private String userNiceName;
    private int levelAnchor;
    private int onLineStatus;
    /**
     * When the data lacks these keys, isauth falls back to the string "0" and constellation and
     * distance to empty text instead of null; age and the other strings stay null.
     */
    private String isauth = "0";
    private String constellation = "";
    private String age;
    private int sex;
    private String distance = "";

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    /**
     * fastjson maps either user_nickname or userNiceName onto this field.
     */
    @JSONField(alternateNames = {"user_nickname", "userNiceName"})
    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public int getLevelAnchor() {
        return levelAnchor;
    }

    public void setLevelAnchor(int levelAnchor) {
        this.levelAnchor = levelAnchor;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    /**
     * Accepts the key online as well as onLineStatus.
     */
    @JSONField(alternateNames = {"online", "onLineStatus"})
    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    public String getIsauth() {
        return isauth;
    }

    public void setIsauth(String isauth) {
        this.isauth = isauth;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }
}
