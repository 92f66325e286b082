/*
 * Holds one request's sender display data and state as plain values; only sex is numeric.
 */
package com.briterix.main.bean.friends;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * One WeChat request; addtime is in seconds, ask_status a digit string.
 */
public class WechatApplyBean {
    private String id;
    private String avatar;
    /**
     * fastjson fills userNiceName from the key user_nickname.
     */
    @JSONField(name = "user_nickname")
    private String userNiceName;
    /**
     * An int, so a missing key reads 0.
     */
    private int sex;
    /**
     * Held in seconds, so apply Long.parseLong and multiply by 1000 before using millisecond APIs:
     * "60" becomes 60000.
     */
    private String addtime;
    /**
     * Compare the digit text with equals; an int comparison needs parsing first.
     */
    private String ask_status;
    private String wx;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getAsk_status() {
        return ask_status;
    }

    public void setAsk_status(String ask_status) {
        this.ask_status = ask_status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWx() {
        return wx;
    }

    public void setWx(String wx) {
        this.wx = wx;
    }
}
