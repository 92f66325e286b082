/*
 * Pairs an int with its voice text. An int left unset reads 0, which cannot be told apart from a
 * real 0.
 */
package com.briterix.main.bean.auth;

/**
 * One voice type of the anchor application.
 */
public class VoiceBean {
    private int id;
    private String voice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
