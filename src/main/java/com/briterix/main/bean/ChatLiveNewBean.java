/*
 * Holds one user card of the recommended home feed: profile, badge, level, online and VIP values,
 * plus servicelist of offered services and labels as one string. Every field is a String or a list
 * that stays null until set, so readers must parse and null-check it. ServiceName wraps a single
 * service name.
 */
package com.briterix.main.bean;

import java.util.List;

/**
 * One card of the recommended home feed. Flags and numbers arrive as digit strings.
 */
public class ChatLiveNewBean {
    private String id;
    private String avatar;
    private String user_nickname;
    private String age;
    private String constellation;
    /**
     * sex is a string here, while FindMatchLogBean and ListBean hold it as an int.
     */
    private String sex;
    private String is_auth_card;
    private String isauth;
    /**
     * level_anchor is a string here but an int in FindMatchLogBean.
     */
    private String level_anchor;
    /**
     * Null until set; each ServiceName carries only its name.
     */
    private List<ServiceName> servicelist;
    private String online;
    private String isvip;
    /**
     * labels is one String, not a list, so any splitting is left to the reader.
     */
    private String labels;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getIs_auth_card() {
        return is_auth_card;
    }

    public void setIs_auth_card(String is_auth_card) {
        this.is_auth_card = is_auth_card;
    }

    public String getIsauth() {
        return isauth;
    }

    public void setIsauth(String isauth) {
        this.isauth = isauth;
    }

    public String getLevel_anchor() {
        return level_anchor;
    }

    public void setLevel_anchor(String level_anchor) {
        this.level_anchor = level_anchor;
    }

    public List<ServiceName> getServicelist() {
        return servicelist;
    }

    public void setServicelist(List<ServiceName> servicelist) {
        this.servicelist = servicelist;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }

    public String getIsvip() {
        return isvip;
    }

    public void setIsvip(String isvip) {
        this.isvip = isvip;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    /**
     * One service the user offers; only its name is shown.
     */
    public static class ServiceName {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
