/*
 * Shows one user's posts as a vertical, paged list inside a profile tab. The constructor hands
 * toUid and bottomSpace to LazyLoadHolder, and processArguments reads them back. init wires a
 * CommonRefreshView whose DataHelper fetches pages from MainHttpUtil.getUserDynamicList and parses
 * them into DynamicBean rows, drawn by DynamicPageView's adapter. loadData starts the first fetch
 * only once, and onDestroy cancels the pending getUserDynamicList request.
 */
package com.briterix.main.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.custom.CommonRefreshView;
import com.briterix.common.http.HttpCallback;
import com.briterix.main.R;

import com.briterix.dynamic.bean.DynamicBean;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.one.chatview.LazyLoadHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Active tab of a user's profile: the posts of toUid, newest first. bottomSpace (px) stays clear
 * under the last row for the profile's bottom button bar.
 */
public class ActivePage extends LazyLoadHolder {
    private String toUid;
    private int bottomSpace;
    private CommonRefreshView refreshView;
    private DynamicPageView.DynamicAdapter adapter;

    /** topSpace: height the collapsed profile header keeps over the page (unused by the list itself). */
    public ActivePage(Context context, ViewGroup parentView, String toUid, int topSpace, int bottomSpace) {
        super(context, parentView, toUid, bottomSpace);
    }

    @Override
    protected void processArguments(Object... args) {
        // Reads the values in the order the constructor passed them to super: toUid at 0 and
        // bottomSpace at 1. Swapping them there would make these casts throw ClassCastException.
        toUid = (String) args[0];
        bottomSpace = (int) args[1];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_dynamic;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) mContentView;
        refreshView.setEmptyLayoutId(R.layout.view_no_data_list);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Bottom padding together with clipToPadding false lets rows scroll through the padded
        // strip. The last row can rise fully above the bar, while earlier rows still draw beneath
        // it.
        refreshView.getRecyclerView().setPadding(0, 0, 0, bottomSpace);
        refreshView.getRecyclerView().setClipToPadding(false);
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<DynamicBean>() {
            @Override
            public RefreshAdapter<DynamicBean> getAdapter() {
                // The adapter is created on the first request and reused afterwards, so every
                // refresh and load-more fills the same adapter.
                if (adapter == null) {
                    adapter = new DynamicPageView.DynamicAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getUserDynamicList(toUid, p, callback);
            }

            @Override
            public List<DynamicBean> processData(String[] info) {
                // Arrays.toString joins the JSON object strings as "[a, b]", which is JSON array
                // text. For example, the two strings {"id":1} and {"id":2} become [{"id":1},
                // {"id":2}] and yield two beans. An empty info gives "[]" and so an empty list.
                return JSON.parseArray(Arrays.toString(info), DynamicBean.class);
            }

            @Override
            public void onRefreshSuccess(List<DynamicBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<DynamicBean> loadItemList, int loadItemCount) {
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

    @Override
    public void onDestroy() {
        MainHttpUtil.cancel("getUserDynamicList");
        super.onDestroy();
    }
}
