/*
 * Mirrors the server config JSON, which CommonAppConfig parses with fastjson and stores. Most
 * field and accessor names match the JSON keys exactly, so renaming them changes which key binds;
 * the share-type accessors carry @JSONField to keep their keys. CommonAppConfig reads the coin
 * name, the two level lists, the map key and secret, and the two int switches.
 */
package com.briterix.common.bean;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;
import java.util.Map;

/** The server's app config (Common.getConfig). */
public class ConfigBean {

    private String name_coin;
    /**
     * CommonAppConfig.findLevel searches these lists by levelid. Order matters only when two
     * entries share a levelid, because the first one wins.
     */
    private List<LevelBean> levels;
    private List<LevelBean> levels_anchor;
    private String[] share_type;
    private String[] video_share_type;
    private String txmap_key;
    private String txmap_secret;
    /**
     * Switches are ints, and CommonAppConfig treats exactly 1 as on. A missing key leaves the
     * value at 0, which means off.
     */
    private int beauty_switch;
    private int free_live;
    /** Sticker catalogue per sticker tab id, each {"list":[{"name","thumb","resource"}]}. */
    private Map<Integer, JSONObject> tiezhi;

    public String getName_coin() {
        return name_coin;
    }

    public void setName_coin(String name_coin) {
        this.name_coin = name_coin;
    }

    public List<LevelBean> getLevels() {
        return levels;
    }

    public void setLevels(List<LevelBean> levels) {
        this.levels = levels;
    }

    public List<LevelBean> getLevels_anchor() {
        return levels_anchor;
    }

    public void setLevels_anchor(List<LevelBean> levels_anchor) {
        this.levels_anchor = levels_anchor;
    }

    /**
     * The annotation binds the share_type key whatever the method is named; without it, fastjson
     * would derive the name shareType.
     */
    @JSONField(name = "share_type")
    public String[] getShareType() {
        return share_type;
    }

    @JSONField(name = "share_type")
    public void setShareType(String[] share_type) {
        this.share_type = share_type;
    }

    @JSONField(name = "video_share_type")
    public String[] getVideoShareTypes() {
        return video_share_type;
    }

    @JSONField(name = "video_share_type")
    public void setVideoShareTypes(String[] video_share_type) {
        this.video_share_type = video_share_type;
    }

    public String getTxmap_key() {
        return txmap_key;
    }

    public void setTxmap_key(String txmap_key) {
        this.txmap_key = txmap_key;
    }

    public String getTxmap_secret() {
        return txmap_secret;
    }

    public void setTxmap_secret(String txmap_secret) {
        this.txmap_secret = txmap_secret;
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

    public Map<Integer, JSONObject> getTiezhi() {
        return tiezhi;
    }

    public void setTiezhi(Map<Integer, JSONObject> tiezhi) {
        this.tiezhi = tiezhi;
    }
}
