package com.briterix.common.bean;

import java.util.List;

/** The server's app config (Common.getConfig). */
public class ConfigBean {

    private String name_coin;
    private List<LevelBean> level;
    private List<LevelBean> levelanchor;
    private String[] share_type;
    private String[] video_share_type;
    private String tx_map_app_key;
    private String tx_map_app_secret;
    private int beauty_switch;
    private int free_live;

    public String getName_coin() {
        return name_coin;
    }

    public void setName_coin(String name_coin) {
        this.name_coin = name_coin;
    }

    public List<LevelBean> getLevel() {
        return level;
    }

    public void setLevel(List<LevelBean> level) {
        this.level = level;
    }

    public List<LevelBean> getLevelanchor() {
        return levelanchor;
    }

    public void setLevelanchor(List<LevelBean> levelanchor) {
        this.levelanchor = levelanchor;
    }

    public String[] getShareType() {
        return share_type;
    }

    public void setShare_type(String[] share_type) {
        this.share_type = share_type;
    }

    public String[] getVideoShareTypes() {
        return video_share_type;
    }

    public void setVideo_share_type(String[] video_share_type) {
        this.video_share_type = video_share_type;
    }

    public String getTx_map_app_key() {
        return tx_map_app_key;
    }

    public void setTx_map_app_key(String tx_map_app_key) {
        this.tx_map_app_key = tx_map_app_key;
    }

    public String getTx_map_app_secret() {
        return tx_map_app_secret;
    }

    public void setTx_map_app_secret(String tx_map_app_secret) {
        this.tx_map_app_secret = tx_map_app_secret;
    }

    public int getBeauty_switch() {
        return beauty_switch;
    }

    public void setBeauty_switch(int beauty_switch) {
        this.beauty_switch = beauty_switch;
    }

    public int getFree_live() {
        return free_live;
    }

    public void setFree_live(int free_live) {
        this.free_live = free_live;
    }
}
