/*
 * Holds one super-match record: the matched user's uid, avatar, name, age and star sign, ints for
 * sex, auth and level, and the match time and type. Unlike the home-feed card, sex, is_auth and
 * level_anchor are ints here and read 0 when never set.
 */
package com.briterix.main.bean;

/**
 * One super-match record; match_time is in seconds.
 */
public class FindMatchLogBean {
    private String uid;
    private String avatar;
    private String user_nickname;
    /**
     * age stays a string here, as in the other user beans.
     */
    private String age;
    private String constellation;
    private int sex;
    private int is_auth;
    private int level_anchor;
    /**
     * A long count of seconds; multiply by 1000 before using it as milliseconds, so 90 s becomes
     * 90000 ms.
     */
    private long match_time;
    private int match_type;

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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public long getMatch_time() {
        return match_time;
    }

    public void setMatch_time(long match_time) {
        this.match_time = match_time;
    }

    public int getMatch_type() {
        return match_type;
    }

    public void setMatch_type(int match_type) {
        this.match_type = match_type;
    }
}
