/*
 * Same shape as SubcribeAncBean without auth and type, and with levelAnchor in place of level.
 */
package com.briterix.main.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One viewer in a subscription list.
 */
public class SubcribeAudBean {
    private String uid;
    private String avatar;
    /**
     * Binds the key user_nickname to userNiceName; without it, the nickname would not be filled
     * from that key.
     */
    @JSONField(name = "user_nickname")
    private String userNiceName;
    /**
     * Not annotated, so it is bound under the name levelAnchor rather than an underscore form; a
     * missing key leaves 0.
     */
    private int levelAnchor;
    private boolean vip;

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

    public int getLevelAnchor() {
        return levelAnchor;
    }

    public void setLevelAnchor(int levelAnchor) {
        this.levelAnchor = levelAnchor;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }
}
