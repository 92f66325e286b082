/*
 * Holds one match card's display fields and two local flags. Gson fills the named fields by key,
 * but call and message are transient, so Gson skips them when reading and writing. Every freshly
 * parsed card therefore starts with both flags false, and a card rebuilt from JSON loses any flag
 * set earlier.
 */
package com.briterix.main.bean.supermatch;

/**
 * One super-match card, read with Gson (keys as named). call and message are local:
 * they mark that the card was already called or messaged in this batch.
 */
public class SuperMatchBean {
    private String uid;
    private String avatar;
    private String user_nickname;
    private int sex;
    /**
     * age and constellation are text, shown as given; the class never parses them.
     */
    private String age;
    private String constellation;
    /**
     * An int, so a missing key leaves 0; the same holds for sex and level_anchor.
     */
    private int is_auth;
    private int level_anchor;
    /**
     * transient also keeps it out of Java serialization; it becomes true only through
     * setCall(true).
     */
    private transient boolean call;
    /**
     * Same rule as call: false after parsing and changed only by setMessage.
     */
    private transient boolean message;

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

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public int getIs_auth() {
        return is_auth;
    }

    public void setIs_auth(int is_auth) {
        this.is_auth = is_auth;
    }

    public int getLevel_anchor() {
        return level_anchor;
    }

    public void setLevel_anchor(int level_anchor) {
        this.level_anchor = level_anchor;
    }

    public boolean isCall() {
        return call;
    }

    public void setCall(boolean call) {
        this.call = call;
    }

    public boolean isMessage() {
        return message;
    }

    public void setMessage(boolean message) {
        this.message = message;
    }
}
