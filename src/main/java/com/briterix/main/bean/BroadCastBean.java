/*
 * Holds one broadcast line for the home marquee: the sender's uid, avatar and name, the text, and
 * two int flags. Fields are only set and read; nothing is checked.
 */
package com.briterix.main.bean;

/**
 * One broadcast line: who sent it and the text, shown in the home marquee.
 */
public class BroadCastBean {
    private String uid;
    private String avatar;
    private String name;
    private String info;
    /**
     * is_auth and is_vip are ints, so they read 0 when never set. Their getter and setter names
     * keep the underscore as the fields do.
     */
    private int is_auth;
    private int is_vip;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }
}
