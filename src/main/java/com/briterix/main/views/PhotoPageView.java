/*
 * Shows the current user's own photos as a three-column paged grid. init finds the
 * CommonRefreshView by id and installs a DataHelper that fetches pages with
 * MainHttpUtil.getMyPhotos, which takes no user id. The pages are parsed into PhotoBean cells for
 * PhotoAdapter. onDestroy cancels the getMyPhotos request.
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
 * "My photos" page: the own album in three columns, with views count and private mark.
 */
public class PhotoPageView extends LazyLoadHolder {
    private CommonRefreshView refreshView;
    private PhotoAdapter adapter;

    public PhotoPageView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_my_album;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        // This GridLayoutManager constructor is vertical, and three photos share each row, so 10
        // photos take four rows. No empty layout is set for this page.
        refreshView.setLayoutManager(new GridLayoutManager(mContext, 3));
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
                MainHttpUtil.getMyPhotos(p, callback);
            }

            @Override
            public List<PhotoBean> processData(String[] info) {
                // Joins the photo strings into JSON array text for fastjson; an empty page gives
                // "[]" and so an empty list.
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
        // Once init has run, every call runs initData, so each load requests the photos again
        // rather than only the first time.
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    @Override
    public void onDestroy() {
        MainHttpUtil.cancel("getMyPhotos");
        super.onDestroy();
    }
}
