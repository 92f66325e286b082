/*
 * Maps one subscription-list anchor. fastjson binds each key to the field of the same name, except
 * user_nickname, which lands in userNiceName. Absent keys leave level and type at 0 and auth and
 * vip at false.
 */
package com.briterix.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One anchor in a subscription list.
 */
public class SubcribeAncBean {
    private String uid;
    private String avatar;
    /**
     * The annotation makes fastjson read and write the key user_nickname, so the Java name can
     * differ; removing it would leave userNiceName unfilled from that key.
     */
    @JSONField(name = "user_nickname")
    private String userNiceName;
    private int level;
    private boolean auth;
    private boolean vip;
    /**
     * An int the class never checks, so any value passes through unchanged.
     */
    private int type;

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

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public boolean isAuth() {
        return auth;
    }

    public void setAuth(boolean auth) {
        this.auth = auth;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
