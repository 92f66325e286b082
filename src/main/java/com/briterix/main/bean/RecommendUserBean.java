/*
 * Holds one offered user's display fields with a selection flag that starts false.
 */
package com.briterix.main.bean;

/**
 * One user offered after registration; checked marks the ones to greet.
 */
public class RecommendUserBean {
    private String uid;
    private String avatar;
    private String user_nickname;
    private int sex;
    /**
     * Defaults to false, so a greeting list built from fresh beans selects no one until checked is
     * set.
     */
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
