/*
 * Abstract base for music list panels, each backed by a CommonRefreshView and a MusicAdapter. init
 * binds the refresh view with a vertical list layout, and loadData starts loading through it. The
 * adapter field is left for subclasses to assign. Later calls to show, hide, update or reset only
 * touch the views or adapter that already exist, so calling them early does nothing.
 */
package com.briterix.video.music;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.views.AbsViewHolder;
import com.briterix.video.R;
import com.briterix.video.adapter.MusicAdapter;
import com.briterix.video.callback.MusicCallback;

public abstract class MusicListPanel extends AbsViewHolder {

    protected CommonRefreshView refreshView;
    protected MusicAdapter adapter;
    protected MusicCallback selectListener;

    public MusicListPanel(Context context, ViewGroup parentView, MusicCallback actionListener) {
        super(context, parentView, actionListener);
    }

    @Override
    protected void processArguments(Object... args) {
        // Reads the first extra argument as the MusicCallback passed to the constructor.
        selectListener = (MusicCallback) args[0];
    }

    @Override
    public void init() {
        refreshView = findViewById(R.id.refreshView);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));

    }

    /**
     * refreshView is set only in init, so calling this before init does nothing.
     */
    public void loadData() {
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    public void show() {
        if (mContentView != null && mContentView.getVisibility() != View.VISIBLE) {
            mContentView.setVisibility(View.VISIBLE);
        }
    }

    public void hide() {
        if (mContentView != null && mContentView.getVisibility() == View.VISIBLE) {
            // INVISIBLE keeps the panel's layout space, unlike GONE.
            mContentView.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Drops the callback and clears the adapter's listener so neither holds on to the host after
     * release.
     */
    @Override
    public void release() {
        selectListener = null;
        if (adapter != null) {
            adapter.setActionListener(null);
        }
    }

    /**
     * Forwards the id and collect value, along with the caller's adapter, to this panel's own
     * adapter; nothing happens if no adapter is set.
     */
    public void updateCollect(MusicAdapter adapter, int musicId, int collect) {
        if (this.adapter != null) {
            this.adapter.updateCollectState(adapter, musicId, collect);
        }
    }

    public void resetAdapter() {
        if (this.adapter != null) {
            this.adapter.collapseItem();
        }
    }
}
