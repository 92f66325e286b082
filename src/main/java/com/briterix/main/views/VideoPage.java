/*
 * Lists the videos a user posted in a two-column grid, paged through MainHttpUtil.getUserVideos.
 * The CommonRefreshView drives the work through its DataHelper: it asks for the adapter, requests
 * page p and turns each reply into VideoBeans. loadData() starts that cycle only the first time.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.main.R;
import com.briterix.main.adapter.MyVideoAdapter;
import com.briterix.video.bean.VideoBean;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.one.chatview.LazyLoadHolder;
import com.briterix.video.activity.VideoPlayActivity;

import java.util.Arrays;
import java.util.List;

/**
 * Video tab of a user's profile: the videos toUid posted, two a row.
 */
public class VideoPage extends LazyLoadHolder {
    private String toUid;
    private CommonRefreshView refreshView;
    private MyVideoAdapter adapter;

    public VideoPage(Context context, ViewGroup parentView, String toUid) {
        super(context, parentView, toUid);
    }

    @Override
    protected void processArguments(Object... args) {
        toUid = (String) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_video;
    }

    @Override
    public void init() {
        // The layout's root view is the CommonRefreshView itself, so no lookup by id is needed.
        refreshView = (CommonRefreshView) mContentView;
        refreshView.setEmptyLayoutId(R.layout.view_no_data_live_video);
        refreshView.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<VideoBean>() {
            @Override
            public RefreshAdapter<VideoBean> getAdapter() {
                // Made on the first request and then reused; a tap on an item opens that video in
                // VideoPlayActivity.
                if (adapter == null) {
                    adapter = new MyVideoAdapter(mContext);
                    adapter.setOnItemClickListener((bean, position) -> VideoPlayActivity.forward(mContext, bean));
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // p is the page number the refresh view asks for; toUid picks whose videos are
                // listed.
                MainHttpUtil.getUserVideos(toUid, p, callback);
            }

            @Override
            public List<VideoBean> processData(String[] info) {
                // Arrays.toString joins the info strings as "[a, b]", which parses as one JSON
                // array when each entry is a JSON object; for example, two objects give a two-item
                // list.
                return JSON.parseArray(Arrays.toString(info), VideoBean.class);
            }

            @Override
            public void onRefreshSuccess(List<VideoBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<VideoBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    public void loadData() {
        // Later calls do nothing, so switching back to the tab keeps the list already loaded.
        if (isFirstLoadData()) {
            refreshView.initData();
        }
    }

    @Override
    public void onDestroy() {
        // Cancels by the "getUserVideos" tag before the base teardown.
        MainHttpUtil.cancel("getUserVideos");
        super.onDestroy();
    }
}
