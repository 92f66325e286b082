/*
 * Keeps the sticker catalogue text for each sticker tab and forwards sticker and watermark choices
 * to BeautyManager. The catalogue is static and filled by putTieZhiList. getTieZhiList reads one
 * tab's text and registers every sticker's resource address with BeautyManager so downloadSticker
 * can find it. It then hands the text back through the callback.
 */
package com.briterix.beauty.manager;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.interfaces.CommonCallback;

/**
 * Sticker catalogue, chosen sticker and watermark of the beauty panel.
 */
public class BeautyDataManager {

    private static BeautyDataManager sInstance;
    /**
     * Catalogue text per sticker tab, as {"list":[{"name","thumb","resource"}]}.
     */
    private static final java.util.Map<Integer, String> sCatalogue = new java.util.HashMap<>();

    public static BeautyDataManager getInstance() {
        if (sInstance == null) {
            synchronized (BeautyDataManager.class) {
                if (sInstance == null) {
                    sInstance = new BeautyDataManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Puts the catalogue of one sticker tab, as the server config lists it (put at start).
     */
    public static void putTieZhiList(int typeId, String json) {
        // Reads and writes both lock the map; a later put for the same tab replaces the earlier
        // text.
        synchronized (sCatalogue) {
            sCatalogue.put(typeId, json);
        }
    }

    /**
     * The catalogue of one sticker tab; "" while the config has listed none, so the page
     * asks again next time. The resource address of each sticker is noted for its download.
     */
    public static void getTieZhiList(int typeId, CommonCallback<String> callback) {
        String json;
        synchronized (sCatalogue) {
            json = sCatalogue.get(typeId);
        }
        // Covers both a tab that was never put and an empty text; the callback then runs at once
        // on the calling thread.
        if (TextUtils.isEmpty(json)) {
            callback.callback("");
            return;
        }
        // Text that is not a JSON object makes parseObject throw, and the callback is then never
        // called; a missing list still passes the text through unchanged.
        JSONArray list = JSON.parseObject(json).getJSONArray("list");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                JSONObject item = list.getJSONObject(i);
                BeautyManager.putStickerResource(item.getString("name"), item.getString("resource"));
            }
        }
        callback.callback(json);
    }

    /**
     * The sticker to draw; "" = none.
     */
    public void setTieZhi(String stickerName) {
        BeautyManager.getInstance().setStickerName(stickerName);
    }

    /**
     * The watermark to draw (resId 0 = none) and its place (2000..2004).
     */
    public void setTeXiaoWater(int resId, int position) {
        BeautyManager.getInstance().setWater(resId, position);
    }
}
