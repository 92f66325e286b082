/*
 * Base for the live push view. It holds the action callback, push and link-mic flags, and the
 * camera cover, and leaves camera, mic and push control to subclasses. init marks the holder
 * initialized and finds the cover. showCover and hideCover act only when the visibility actually
 * changes. On destroy, the base teardown runs and then release(), which calls the base release and
 * drops the listener.
 */
package com.briterix.one.chatview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.briterix.common.views.AbsViewHolder;
import com.briterix.one.R;
import com.briterix.one.callback.ActionCallback;

/**
 * 直播推流画面抽象基类。
 *
 * <p>管理摄像头推流界面，支持开始/停止推流、切换摄像头、静音麦克风等操作。
 */
public abstract class LivePushHolder extends AbsViewHolder {

    protected ActionCallback listener;
    /**
     * Becomes true once init has run. Nothing in this class sets it back to false.
     */
    protected boolean initialized;

    protected boolean pushing;
    private View mCamcraCover;
    protected boolean linkMicActive;

    /**
     * @param context      上下文
     * @param parentView   父视图容器
     */
    public LivePushHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * @param context      上下文
     * @param parentView   父视图容器
     * @param args         扩展参数
     */
    public LivePushHolder(Context context, ViewGroup parentView, Object... args) {
        super(context, parentView, args);
    }

    @Override
    public void init() {
        // The flag is set before the lookup, so it is true even when the layout has no
        // camera_cover view.
        initialized = true;
        mCamcraCover = findViewById(R.id.camera_cover);
    }

    public void setLivePushListener(ActionCallback livePushListener) {
        listener = livePushListener;
    }

    public abstract void startPush();

    public abstract void stopPush();

    public abstract void switchCamera();

    public abstract void setCameraEnabled(boolean enabled);

    public abstract void setMicEnabled(boolean enabled);

    public abstract void showTip(String msg, boolean fromLinkMic);

    /**
     * Clearing the listener after the base release means no callback reaches the caller once the
     * view is released.
     */
    @Override
    public void release() {
        super.release();
        listener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base onDestroy, so destroying the holder also clears the listener.
        release();
    }

    /**
     * 显示摄像头遮罩。
     */
    public void showCover() {
        if (mCamcraCover != null && mCamcraCover.getVisibility() != View.VISIBLE) {
            mCamcraCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏摄像头遮罩。
     */
    public void hideCover() {
        if (mCamcraCover != null && mCamcraCover.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the cover's layout space, and a cover that is already hidden is left
            // as it is.
            mCamcraCover.setVisibility(View.INVISIBLE);
        }
    }
}
