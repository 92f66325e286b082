/*
 * Shows toasts on the main thread from any thread and replaces this class's previous toast each
 * time. Every show method funnels into showMessageDuration, which posts its work through
 * postToMain. There the old toast is cancelled before a new one is made, so the static toast field
 * is only touched on the main thread.
 */
package com.briterix.main.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.briterix.common.utils.AppGlobals;

public class ToastHelper {

    private static Toast toast;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 显示Toast提示
     *
     * @param res 提示内容的资源ID
     */
    public static void showResShort(int res) {
        showRes(res, false);
    }

    /**
     * 显示 Toast
     *
     * @param res      提示内容的资源ID
     * @param isLong 是否长时间显示
     */
    public static void showRes(int res, boolean isLong) {
        // The string resource is resolved on the caller's thread; only the display moves to the
        // main thread.
        String msg = AppGlobals.getApplication().getString(res);
        showMessageDuration(msg, isLong);
    }

    public static void showMessage(final CharSequence msg) {
        showMessageDuration(msg, false);
    }

    public static void showMessageDuration(final CharSequence msg, final boolean isLong) {
        postToMain(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }
                toast = Toast.makeText(AppGlobals.getApplication(), msg,
                        isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                toast.setText(msg);
                toast.show();
            }
        });
    }

    private static void postToMain(Runnable runnable) {
        // On the main thread the toast is shown synchronously; from any other thread it is queued
        // and shown later.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
