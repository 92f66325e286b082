/*
 * Base for the co-host (link mic) view. init finds the loading and close views and creates a
 * Handler. Subclasses must implement start, tip, hide, release and the close listener, and they
 * track their own state in the protected flags.
 */
package com.briterix.one.chatview;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.briterix.common.views.AbsViewHolder;
import com.briterix.one.R;

/**
 * 连麦界面抽象基类。
 */
public abstract class LinkMicHolder extends AbsViewHolder {

    protected View closeLinkMicView;
    protected boolean linkMicActive;
    protected boolean linkMicPending;
    protected boolean linkMicConnected;
    protected View loadingView;
    protected Handler handler;

    /**
     * @param context      上下文
     * @param parentView   父视图容器
     */
    public LinkMicHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    public void init() {
        loadingView = findViewById(R.id.loading);
        closeLinkMicView = findViewById(R.id.btn_close_link_mic);
        // A no-argument Handler binds to the looper of the thread that runs init.
        handler = new Handler();
    }

    public abstract void startLinkMic();

    public abstract void showTip(String msg);

    /**
     * Redeclared abstract so every subclass has to supply its own release.
     */
    @Override
    public abstract void release();

    public abstract void hideLinkMic();

    /**
     * 设置关闭连麦按钮的监听器。
     *
     * @param listener 点击监听器
     */
    public abstract void setCloseListener(View.OnClickListener listener);
}
