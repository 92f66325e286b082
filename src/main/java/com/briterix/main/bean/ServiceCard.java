/*
 * Holds one service card's text fields and reports a layout type to the
 * BaseRecyclerViewAdapterHelper multi-item adapter through getItemType. The type is derived from
 * voice_path alone on every call, so setting or clearing the clip later changes which layout the
 * adapter picks on its next bind. Every other field, review included, is plain text that the class
 * never interprets.
 */
package com.briterix.main.bean;

import android.text.TextUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One service card of an anchor. review "0" is under review, "1" passed, "2" failed.
 * A card without a voice clip is of item type 0, one with a clip of type 1.
 */
public class ServiceCard implements MultiItemEntity {
    private String live_service_id;
    private String name;
    private String info;
    private String time;
    private String voice_path;
    /**
     * Held as a String, so checks must use equals("1") and similar; a missing review stays null.
     */
    private String review;
    private String thumb;
    private String num;
    private String evaluate;

    public String getLive_service_id() {
        return live_service_id;
    }

    public void setLive_service_id(String live_service_id) {
        this.live_service_id = live_service_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVoice_path() {
        return voice_path;
    }

    public void setVoice_path(String voice_path) {
        this.voice_path = voice_path;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }

    @Override
    public int getItemType() {
        // TextUtils.isEmpty treats null and "" alike, so either gives 0, while " " (one space)
        // gives 1 because the text is not trimmed.
        return TextUtils.isEmpty(voice_path) ? 0 : 1;
    }
}
