/*
 * Carries an id string and a nickname string with plain getters and setters and no other logic.
 */
package com.briterix.main.bean;

public class RandomNickNameBean {
    private String nkid;
    private String nickname;

    public String getNkid() {
        return nkid;
    }

    public void setNkid(String nkid) {
        this.nkid = nkid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
