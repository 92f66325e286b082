/*
 * Minimal base for a live push view. It holds a callback listener and push and camera flags, and
 * leaves starting, stopping, releasing and tips to subclasses.
 */
package com.briterix.one.chatview;

import android.content.Context;
import android.view.ViewGroup;

import com.briterix.common.views.AbsViewHolder;
import com.briterix.one.callback.ActionCallback;

/**
 * 直播推流画面基类。
 */
public abstract class LivePushBaseHolder extends AbsViewHolder {

    protected ActionCallback listener;

    protected boolean pushing;
    protected boolean cameraOn;

    public LivePushBaseHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    public void setLivePushListener(ActionCallback livePushListener) {
        listener = livePushListener;
    }

    public abstract void startPush();

    public abstract void stopPush();

    /**
     * Made abstract again so subclasses must write their own cleanup.
     */
    @Override
    public abstract void release();

    public abstract void showTip(String msg);
}
