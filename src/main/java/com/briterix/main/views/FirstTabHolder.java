/*
 * Shows a paged list of stories from MainHttpUtil.getMusicList, parsed into MusicListItem rows for
 * MusicListAdapter. The adapter receives this holder itself. isPaused() reports the paused flag,
 * which onPause sets and onResume clears. The first load runs only once, and onDestroy cancels the
 * getMusicList request.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.adapter.RefreshQuickAdapter;
import com.briterix.common.custom.CommonQuickRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.main.R;
import com.briterix.main.adapter.MusicListAdapter;
import com.briterix.main.bean.MusicListItem;
import com.briterix.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * First home tab, bedtime stories: a list of stories, each played in place. A story playing stops
 * when the tab is left (paused).
 */
public class FirstTabHolder extends AnchorOnlyView {
    private CommonQuickRefreshView refreshView;
    private MusicListAdapter adapter;
    /**
     * Starts false, so isPaused() reports false before any pause.
     */
    private boolean paused;

    public FirstTabHolder(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_sleep;
    }

    @Override
    public void init() {
        refreshView = (CommonQuickRefreshView) mContentView;
        // The default LinearLayoutManager is vertical; no empty layout is set here, unlike the
        // other list pages.
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshView.setDataHelper(new CommonQuickRefreshView.DataHelper<MusicListItem>() {
            @Override
            public RefreshQuickAdapter<MusicListItem> getAdapter() {
                if (adapter == null) {
                    // Passing the holder lets the adapter reach isPaused() on this tab.
                    adapter = new MusicListAdapter(mContext, FirstTabHolder.this);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getMusicList(p, callback);
            }

            @Override
            public List<MusicListItem> processData(String[] info) {
                // Joins the item strings into JSON array text and parses each one as a
                // MusicListItem; an empty info yields an empty list.
                return JSON.parseArray(Arrays.toString(info), MusicListItem.class);
            }

            @Override
            public void onRefreshSuccess(List<MusicListItem> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<MusicListItem> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    public void loadData() {
        if (isFirstLoadData()) {
            refreshView.initData();
        }
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared after super.onResume, so anything that runs inside that call still sees the tab
        // as paused.
        paused = false;
    }

    @Override
    public void onPause() {
        // Set before super.onPause, so isPaused() already reports true while the parent's pause
        // work runs.
        paused = true;
        super.onPause();
    }

    @Override
    public void onDestroy() {
        MainHttpUtil.cancel("getMusicList");
        super.onDestroy();
    }
}
