/*
 * Shows one user's photo wall as a three-column, paged vertical grid. The constructor hands toUid
 * to LazyLoadHolder, and processArguments reads it back for the album requests. init gives the
 * CommonRefreshView its empty layout, its grid and a DataHelper that fetches pages with
 * MainHttpUtil.getUserAlbum and parses them into PhotoBean cells for PhotoAdapter. loadData
 * triggers the fetch only while isFirstLoadData() holds, and onDestroy cancels the getUserAlbum
 * request.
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
import com.briterix.main.adapter.PhotoAdapter;
import com.briterix.main.bean.PhotoBean;
import com.briterix.main.http.MainHttpUtil;
import com.briterix.one.chatview.LazyLoadHolder;

import java.util.Arrays;
import java.util.List;

/**
 * Album tab of a user's profile: the photos of toUid's wall, three a row.
 */
public class AlbumPage extends LazyLoadHolder {
    private String toUid;
    private CommonRefreshView refreshView;
    private PhotoAdapter adapter;

    public AlbumPage(Context context, ViewGroup parentView, String toUid) {
        super(context, parentView, toUid);
    }

    @Override
    protected void processArguments(Object... args) {
        // toUid is the only extra value the constructor passes to super, so it sits at index 0.
        toUid = (String) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_user_home_alumb;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) mContentView;
        refreshView.setEmptyLayoutId(R.layout.view_no_data_album_home);
        // A span count of 3 puts three photos in each row, so a page of 7 photos fills rows of 3,
        // 3 and 1.
        refreshView.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<PhotoBean>() {
            @Override
            public RefreshAdapter<PhotoBean> getAdapter() {
                if (adapter == null) {
                    adapter = new PhotoAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getUserAlbum(toUid, p, callback);
            }

            @Override
            public List<PhotoBean> processData(String[] info) {
                // Wraps the per-photo JSON strings into one array text (two strings become
                // "[{...}, {...}]") and parses each element as a PhotoBean. An empty info gives
                // "[]" and so no photos.
                return JSON.parseArray(Arrays.toString(info), PhotoBean.class);
            }

            @Override
            public void onRefreshSuccess(List<PhotoBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<PhotoBean> loadItemList, int loadItemCount) {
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
        MainHttpUtil.cancel("getUserAlbum");
        super.onDestroy();
    }
}
