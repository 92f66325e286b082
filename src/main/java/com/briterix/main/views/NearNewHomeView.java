/*
 * Lists MainHomeNearNewBean items in a single-column vertical list with pull-to-refresh and
 * paging. The DataHelper handed to CommonRefreshView creates the NearNewAdapter on first use,
 * requests page p from the same getNear endpoint as the nearby grid, and parses each response into
 * beans; its success and failure hooks do nothing more. loadData triggers only the first fetch,
 * and release cancels the "getNear" request, which also runs when the view is destroyed.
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
import com.briterix.main.adapter.NearNewAdapter;
import com.briterix.main.bean.MainHomeNearNewBean;
import com.briterix.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 *
 * 最新列表
 */
public class NearNewHomeView extends AnchorOnlyView  {

    private CommonRefreshView refreshView;
    private NearNewAdapter adapter;


    public NearNewHomeView(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_main_home_near_new;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) findViewById(R.id.main_home_rlv_near_new);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<MainHomeNearNewBean>() {
            @Override
            public RefreshAdapter<MainHomeNearNewBean> getAdapter() {
                if (adapter == null) {
                    adapter = new NearNewAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                // Each page is requested with the same call and cancel tag that NearHomeView uses.
                MainHttpUtil.getNear(p, callback);
            }

            @Override
            public List<MainHomeNearNewBean> processData(String[] info) {
                // Wrapping the string elements in brackets turns them into one JSON array that
                // fastjson can read; no elements gives an empty list.
                return JSON.parseArray(Arrays.toString(info), MainHomeNearNewBean.class);
            }


            @Override
            public void onRefreshSuccess(List<MainHomeNearNewBean> list, int listCount) {

            }

            @Override
            public void onRefreshFailure() {
            }


            @Override
            public void onLoadMoreSuccess(List<MainHomeNearNewBean> loadItemList, int loadItemCount) {

            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    public void loadData() {
        // Only the first call fetches; later visits keep the list already loaded.
        if (isFirstLoadData()) {
            if (refreshView != null) {
                refreshView.initData();
            }
        }
    }



    @Override
    public void release() {
       MainHttpUtil.cancel("getNear");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        release();
    }


}
