/*
 * Base of the wallet detail pages: it lists coin records as a vertical, paged list and leaves only
 * the record kind to subclasses. init finds the CommonRefreshView in the layout and installs a
 * DataHelper. That helper asks MainHttpUtil.getCoinRecord for recordType() and page p, then parses
 * each page into CoinRecordBean rows for CoinRecordAdapter. IncomeView returns 1 and
 * ExpandPageHolder returns 2.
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
import com.briterix.main.adapter.CoinRecordAdapter;
import com.briterix.main.bean.CoinRecordBean;
import com.briterix.main.http.MainHttpUtil;

import java.util.Arrays;
import java.util.List;

/**
 * One wallet detail page: the coin records of one kind (1 income, 2 spending), newest first,
 * page by page.
 */
abstract class CoinRecordPage extends PageHolder {
    private CommonRefreshView refreshView;
    private CoinRecordAdapter adapter;

    CoinRecordPage(Context context, ViewGroup parentView) {
        super(context, parentView);
    }

    /**
     * This value is sent to the server with every page request, so it must return the same value
     * on each call.
     */
    protected abstract int recordType();

    @Override
    protected int getLayoutId() {
        return R.layout.view_record_scan;
    }

    @Override
    public void init() {
        refreshView = (CommonRefreshView) findViewById(R.id.refreshView);
        refreshView.setEmptyLayoutId(R.layout.view_no_data_record);
        refreshView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        refreshView.setDataHelper(new CommonRefreshView.DataHelper<CoinRecordBean>() {
            @Override
            public RefreshAdapter<CoinRecordBean> getAdapter() {
                // The adapter is built once and kept, so later pages land in the same adapter.
                if (adapter == null) {
                    adapter = new CoinRecordAdapter(mContext);
                }
                return adapter;
            }

            @Override
            public void loadData(int p, HttpCallback callback) {
                MainHttpUtil.getCoinRecord(recordType(), p, callback);
            }

            @Override
            public List<CoinRecordBean> processData(String[] info) {
                // Joins the record strings into "[a, b]" array text for fastjson; an empty page
                // parses to an empty list.
                return JSON.parseArray(Arrays.toString(info), CoinRecordBean.class);
            }

            @Override
            public void onRefreshSuccess(List<CoinRecordBean> list, int listCount) {
            }

            @Override
            public void onRefreshFailure() {
            }

            @Override
            public void onLoadMoreSuccess(List<CoinRecordBean> loadItemList, int loadItemCount) {
            }

            @Override
            public void onLoadMoreFailure() {
            }
        });
    }

    @Override
    public void loadData() {
        // Unlike the profile tabs, every call runs initData again, not only the first one. The
        // null check skips calls made before init has found the view.
        if (refreshView != null) {
            refreshView.initData();
        }
    }

    @Override
    public void onDestroy() {
        MainHttpUtil.cancel("getCoinRecord");
        super.onDestroy();
    }
}
