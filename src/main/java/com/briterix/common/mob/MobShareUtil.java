/*
 * Builds share params from title, text and image URL, points the platform's listener at the
 * caller's MobCallback, then starts the share. Each SDK outcome is posted to the main-thread
 * handler, where the matching result method runs and then onFinish.
 */
package com.briterix.common.mob;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Shares through ShareSDK on the platform MobConst maps a share type to. The SDK answers on its
 * own thread; the outcome reaches the MobCallback on the main thread, followed by onFinish.
 */
public class MobShareUtil {

    /**
     * Bound to the main looper once, when the class loads, and shared by every share call.
     */
    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void share(String type, String title, String text, String imageUrl, final MobCallback callback) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setImageUrl(imageUrl);
        // The share type is turned into the SDK's platform name through MobConst.MAP.
        Platform platform = ShareSDK.getPlatform(MobConst.MAP.get(type));
        // Set before share so the outcome of this share reaches this call's callback.
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, final HashMap<String, Object> res) {
                sMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // callback is used without a null check, so callers must pass one.
                        callback.onSuccess(res);
                        callback.onFinish();
                    }
                });
            }

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                sMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError();
                        callback.onFinish();
                    }
                });
            }

            @Override
            public void onCancel(Platform platform, int action) {
                sMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCancel();
                        callback.onFinish();
                    }
                });
            }
        });
        platform.share(params);
    }
}
