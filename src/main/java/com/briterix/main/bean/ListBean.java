/*
 * Holds one rank-list row: the user's id, follow state, avatar, name, coin text, sex, two levels,
 * age and star sign. It has only getters and setters.
 */
package com.briterix.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One row of a rank list.
 */
public class ListBean {
    private String uid;
    /**
     * attention, sex, levelAnchor and level are ints, so they read 0 when the JSON leaves them
     * out.
     */
    private int attention;
    private String avatarThumb;
    /**
     * fastjson reads the JSON key user_nickname into this field, while the other fields use their
     * own names as keys.
     */
    @JSONField(name = "user_nickname")
    private String userNiceName;
    private String totalCoinFormat;
    private int sex;
    private int levelAnchor;
    private int level;
    /**
     * age is a string here, like in the other user beans, so it must be parsed before any
     * arithmetic.
     */
    private String age;
    private String constellation;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public int getAttention() {
        return attention;
    }

    public void setAttention(int attention) {
        this.attention = attention;
    }

    public String getAvatarThumb() {
        return avatarThumb;
    }

    public void setAvatarThumb(String avatarThumb) {
        this.avatarThumb = avatarThumb;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getTotalCoinFormat() {
        return totalCoinFormat;
    }

    public void setTotalCoinFormat(String totalCoinFormat) {
        this.totalCoinFormat = totalCoinFormat;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getLevelAnchor() {
        return levelAnchor;
    }

    public void setLevelAnchor(int levelAnchor) {
        this.levelAnchor = levelAnchor;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }
}
