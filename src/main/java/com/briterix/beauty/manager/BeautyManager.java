/*
 * Holds every camera beauty setting in one process-wide instance. This covers the skin and
 * face-shape values in a BeautyValues object, ids for the filter, effect and face distortion, the
 * sticker name, and the watermark with its place. The constructor loads them from shared
 * preferences; each setter changes one setting and calls Renderer.refresh, which serialises the
 * whole state to a JSON text. Batch groups direct edits of getValues() into a single refresh, and
 * saveBeautySettings writes the state back. The static part downloads sticker resources whose
 * addresses BeautyDataManager registers.
 */
package com.briterix.beauty.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.briterix.beauty.model.BeautyValues;
import com.briterix.beauty.model.FilterItem;
import com.briterix.common.CommonAppContext;
import com.briterix.common.interfaces.CommonCallback;
import com.meihu.beautylibrary.MHSDK;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The beauty settings of the camera picture (skin, face shape, filter, effect, face distortion,
 * sticker, watermark) and the renderer they go to. Changes take effect through the renderer;
 * saveBeautySettings keeps them for the next start.
 */
public class BeautyManager {

    private static final String PREFS = "beauty_settings";
    private static final String KEY_VALUES = "values";
    private static final String KEY_FILTER = "filter";
    private static final String KEY_EFFECT = "effect";
    private static final String KEY_HAHA = "haha";
    private static final String KEY_STICKER = "sticker";
    private static final String KEY_WATER = "water";
    private static final String KEY_WATER_POSITION = "water_position";
    private static final String STICKER_DIR = "sticker";

    private static BeautyManager sInstance;
    /**
     * Sticker name to the address of its resource, as listed by the sticker catalogue.
     */
    private static final Map<String, String> sStickerResources = new HashMap<>();
    /**
     * Used to return download results on the main thread.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    private final BeautyValues values;
    private int filterId;
    private int effectId;
    private int hahaId;
    private String stickerName;
    private int waterRes;
    private int waterPosition;
    /**
     * Initialised before the constructor body runs, so the constructor can already call refresh.
     */
    private final Renderer renderer = new Renderer();

    private BeautyManager() {
        SharedPreferences sp = prefs();
        BeautyValues saved = null;
        String json = sp.getString(KEY_VALUES, null);
        if (!TextUtils.isEmpty(json)) {
            saved = JSON.parseObject(json, BeautyValues.class);
        }
        // Falls back to default values when nothing is stored or the stored text parses to null.
        values = saved != null ? saved : new BeautyValues();
        filterId = sp.getInt(KEY_FILTER, 1000);
        effectId = sp.getInt(KEY_EFFECT, 0);
        hahaId = sp.getInt(KEY_HAHA, 0);
        stickerName = sp.getString(KEY_STICKER, "");
        waterRes = sp.getInt(KEY_WATER, 0);
        waterPosition = sp.getInt(KEY_WATER_POSITION, 0);
        // Runs last so the first rendered state includes every loaded setting; it also makes
        // isReady true.
        renderer.refresh();
    }

    public static BeautyManager getInstance() {
        if (sInstance == null) {
            synchronized (BeautyManager.class) {
                if (sInstance == null) {
                    sInstance = new BeautyManager();
                }
            }
        }
        return sInstance;
    }

    private static SharedPreferences prefs() {
        return CommonAppContext.sInstance.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The renderer is set up with the saved settings when the manager is made.
     */
    public boolean isReady() {
        // applied is null only before the first refresh, and the constructor always performs one.
        return renderer.applied != null;
    }

    public boolean isProEnabled() {
        return MHSDK.isPro();
    }

    public BeautyValues getValues() {
        return values;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public int getFilterId() {
        return filterId;
    }

    public int getEffectId() {
        return effectId;
    }

    public int getHahaId() {
        return hahaId;
    }

    public String getStickerName() {
        return stickerName;
    }

    public int getWaterRes() {
        return waterRes;
    }

    public void applyFilter(FilterItem filter) {
        // Only the filter's resource id is kept; the FilterItem itself is not stored.
        filterId = filter.getFilterRes();
        renderer.refresh();
    }

    public void setEffect(int id) {
        effectId = id;
        renderer.refresh();
    }

    /**
     * Face distortion ("haha") effect, 0 = none.
     */
    public void applySticker(int id) {
        hahaId = id;
        renderer.refresh();
    }

    void setStickerName(String name) {
        // Null becomes an empty name, which stands for no sticker, so saving never stores null.
        stickerName = name == null ? "" : name;
        renderer.refresh();
    }

    /**
     * Package-private; reached through BeautyDataManager.setTeXiaoWater.
     */
    void setWater(int resId, int position) {
        waterRes = resId;
        waterPosition = position;
        renderer.refresh();
    }

    public void applySkinWhitening(int v) {
        // Like every setter below, this stores the value without range checks and refreshes the
        // renderer at once, so each call serialises the whole state again.
        values.setSkinWhitening(v);
        renderer.refresh();
    }

    public void applySkinSmooth(int v) {
        values.setSkinSmooth(v);
        renderer.refresh();
    }

    public void applySkinTenderness(int v) {
        values.setSkinTenderness(v);
        renderer.refresh();
    }

    public void applyBrightness(int v) {
        values.setBrightness(v);
        renderer.refresh();
    }

    public void setBigEye(int v) {
        values.setBigEye(v);
        renderer.refresh();
    }

    public void setEyeBrow(int v) {
        values.setEyeBrow(v);
        renderer.refresh();
    }

    public void setEyeLength(int v) {
        values.setEyeLength(v);
        renderer.refresh();
    }

    public void setEyeCorner(int v) {
        values.setEyeCorner(v);
        renderer.refresh();
    }

    public void setFaceLift(int v) {
        values.setFaceLift(v);
        renderer.refresh();
    }

    public void setMouthLift(int v) {
        values.setMouthLift(v);
        renderer.refresh();
    }

    public void setNoseLift(int v) {
        values.setNoseLift(v);
        renderer.refresh();
    }

    public void setChinLift(int v) {
        values.setChinLift(v);
        renderer.refresh();
    }

    public void setForeheadLift(int v) {
        values.setForeheadLift(v);
        renderer.refresh();
    }

    public void setLengthenNoseLift(int v) {
        values.setLengthenNoseLift(v);
        renderer.refresh();
    }

    public void setFaceShave(int v) {
        values.setFaceShave(v);
        renderer.refresh();
    }

    public void setEyeAlat(int v) {
        values.setEyeAlat(v);
        renderer.refresh();
    }

    /**
     * Starts a group of changes that reaches the renderer once, on commit.
     */
    public Batch beginBatch() {
        // Use it for changes made directly on getValues(), which do not refresh on their own. For
        // example, beginBatch(), then getValues().setBigEye(5) and setFaceLift(3), then commit()
        // refreshes once.
        return new Batch();
    }

    /**
     * Takes every value of a preset except brightness, which presets do not set.
     */
    public Batch applyValues(BeautyValues v) {
        // Brightness is read first and written back last, so it keeps its current value whatever
        // the other setters do.
        int brightness = values.getBrightness();
        values.setSkinWhitening(v.getSkinWhitening());
        values.setSkinSmooth(v.getSkinSmooth());
        values.setSkinTenderness(v.getSkinTenderness());
        values.setBigEye(v.getBigEye());
        values.setEyeBrow(v.getEyeBrow());
        values.setEyeLength(v.getEyeLength());
        values.setEyeCorner(v.getEyeCorner());
        values.setFaceLift(v.getFaceLift());
        values.setMouthLift(v.getMouthLift());
        values.setNoseLift(v.getNoseLift());
        values.setChinLift(v.getChinLift());
        values.setForeheadLift(v.getForeheadLift());
        values.setLengthenNoseLift(v.getLengthenNoseLift());
        values.setFaceShave(v.getFaceShave());
        values.setEyeAlat(v.getEyeAlat());
        values.setBrightness(brightness);
        // Nothing is refreshed here: the caller must commit or refresh the returned Batch for the
        // renderer to see the preset.
        return new Batch();
    }

    /**
     * Keeps the current settings for the next start.
     */
    public void saveBeautySettings() {
        // Uses the same keys the constructor reads; apply() writes to disk in the background and
        // reports no failure.
        prefs().edit()
                .putString(KEY_VALUES, JSON.toJSONString(values))
                .putInt(KEY_FILTER, filterId)
                .putInt(KEY_EFFECT, effectId)
                .putInt(KEY_HAHA, hahaId)
                .putString(KEY_STICKER, stickerName)
                .putInt(KEY_WATER, waterRes)
                .putInt(KEY_WATER_POSITION, waterPosition)
                .apply();
    }

    static void putStickerResource(String name, String resource) {
        synchronized (sStickerResources) {
            // A later entry for the same name replaces the earlier address.
            sStickerResources.put(name, resource);
        }
    }

    private static File stickerFile(String name) {
        // Stickers are stored in a sticker folder under the app's files directory, named exactly
        // by the sticker name.
        return new File(new File(CommonAppContext.sInstance.getFilesDir(), STICKER_DIR), name);
    }

    public static boolean isDownloaded(String stickerName) {
        // Only checks that the file exists; since downloads are renamed into place, this file is
        // never one still being written by downloadSticker.
        return stickerFile(stickerName).exists();
    }

    /**
     * Downloads the sticker's resource; the callback runs on the main thread with the outcome.
     */
    public static void downloadSticker(final String name, final CommonCallback<Boolean> callback) {
        final String url;
        synchronized (sStickerResources) {
            url = sStickerResources.get(name);
        }
        // With no known address the callback gets false at once, on the calling thread, not
        // through the main handler.
        if (TextUtils.isEmpty(url)) {
            callback.callback(false);
            return;
        }
        // Each call starts its own thread, because OkHttp's execute blocks until the response
        // arrives.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                File target = stickerFile(name);
                // Writing to a temporary file and then renaming it means the target name only ever
                // appears with a complete download.
                File tmp = new File(target.getPath() + ".tmp");
                try {
                    target.getParentFile().mkdirs();
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    // A failed response, or one without a body, leaves ok false and writes no
                    // file.
                    if (response.isSuccessful() && response.body() != null) {
                        InputStream in = response.body().byteStream();
                        OutputStream out = new FileOutputStream(tmp);
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                        out.close();
                        in.close();
                        // ok is true only if the rename succeeds.
                        ok = tmp.renameTo(target);
                    }
                    response.close();
                } catch (Exception e) {
                    // On any exception the partial temporary file is removed and ok stays false.
                    tmp.delete();
                }
                final boolean success = ok;
                // Every outcome after the thread starts reaches the callback on the main thread.
                sMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(success);
                    }
                });
            }
        }).start();
    }

    /**
     * Draws the camera picture with the settings. The picture comes from the beauty service; what
     * was last handed to it is kept as a JSON text.
     */
    public class Renderer {

        private String applied;

        /**
         * Builds the state map with the same keys used in preferences and replaces applied with
         * its JSON text; nothing of the previous text is kept.
         */
        public void refresh() {
            Map<String, Object> state = new HashMap<>();
            state.put(KEY_VALUES, values);
            state.put(KEY_FILTER, filterId);
            state.put(KEY_EFFECT, effectId);
            state.put(KEY_HAHA, hahaId);
            state.put(KEY_STICKER, stickerName);
            state.put(KEY_WATER, waterRes);
            state.put(KEY_WATER_POSITION, waterPosition);
            applied = JSON.toJSONString(state);
        }

        public String getApplied() {
            return applied;
        }
    }

    /**
     * A group of value changes made straight on getValues(); commit hands them to the renderer.
     */
    public class Batch {

        /**
         * Set by refresh so that commit does not refresh a second time.
         */
        private boolean refreshed;

        public Batch refresh() {
            renderer.refresh();
            refreshed = true;
            return this;
        }

        /**
         * Refreshes only if refresh was not called on this batch, so changes made after an
         * explicit refresh are not picked up by commit.
         */
        public void commit() {
            if (!refreshed) {
                renderer.refresh();
            }
        }
    }
}
