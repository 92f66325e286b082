/*
 * Wraps a pull-to-refresh layout around a RecyclerView, an empty-data container and a reload view,
 * and leaves fetching and parsing to a caller-supplied DataHelper. refresh and loadMore pass a
 * page number and one of two fixed callbacks to DataHelper.loadData. Each callback parses the
 * reply with processData, updates the adapter and the views, then calls the helper's hooks, and
 * onFinish always stops the spinner. A helper must be set before loading, and the adapter is taken
 * from it lazily.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshQuickAdapter;
import com.briterix.common.databinding.ViewRefreshDefaultBinding;
import com.briterix.common.http.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * CommonRefreshView for BRVAH adapters (RefreshQuickAdapter). A paged list: pull down (or initData) loads page 1 through the DataHelper, pull up loads the
 * next page. Page 1 replaces the adapter's list, later pages are appended. An empty page 1 shows
 * the empty layout, a failed page 1 with nothing on screen shows the reload view.
 */
public class CommonQuickRefreshView extends FrameLayout {

    /**
     * Caller's side of the list: it supplies the adapter, performs the request for page p, and
     * turns the reply's info array into items, returning null to mark the reply unusable. The four
     * hooks hear the outcome after the view has updated itself.
     */
    public interface DataHelper<T> {
        RefreshQuickAdapter<T> getAdapter();

        void loadData(int p, HttpCallback callback);

        List<T> processData(String[] info);

        void onRefreshSuccess(List<T> list, int listCount);

        void onRefreshFailure();

        void onLoadMoreSuccess(List<T> loadItemList, int loadItemCount);

        void onLoadMoreFailure();
    }

    private final SmartRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final FrameLayout mNoDataContainer;
    private final View mLoadFailure;
    private DataHelper mDataHelper;
    private RefreshQuickAdapter mAdapter;
    /**
     * Last page the list holds. It is reset to 1 on each successful refresh and raised only when a
     * further page brings items, so loadMore always asks for mPage + 1.
     */
    private int mPage = 1;

    private final HttpCallback mRefreshCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // A reply that arrives with no helper set is dropped, but onFinish still stops the
            // spinner.
            if (mDataHelper == null) {
                return;
            }
            if (code != 0) {
                onRefreshFailed();
                return;
            }
            List list = mDataHelper.processData(info);
            if (list == null) {
                onRefreshFailed();
                return;
            }
            // The page count restarts only once page 1 has really arrived, so a failed refresh
            // keeps the loaded pages and mPage.
            mPage = 1;
            mLoadFailure.setVisibility(View.INVISIBLE);
            RefreshQuickAdapter adapter = adapter();
            if (list.isEmpty()) {
                // An empty first page clears the old rows rather than leaving stale ones under the
                // empty layout.
                adapter.setList(null);
                mNoDataContainer.setVisibility(View.VISIBLE);
            } else {
                mNoDataContainer.setVisibility(View.INVISIBLE);
                adapter.setList(list);
            }
            mDataHelper.onRefreshSuccess(list, list.size());
        }

        @Override
        public void onError() {
            onRefreshFailed();
        }

        @Override
        public void onFinish() {
            mRefreshLayout.finishRefresh();
        }
    };

    private final HttpCallback mLoadMoreCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            if (mDataHelper == null) {
                return;
            }
            // Nonzero codes skip parsing and take the same failure path as a null parse.
            List list = code == 0 ? mDataHelper.processData(info) : null;
            if (list == null) {
                onLoadMoreFailed();
                return;
            }
            if (list.isEmpty()) {
                // No further page: the next pull asks for the same page again.
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // The counter moves only with data: after pages 1 and 2, a non-empty page 3 makes
                // mPage 3, and the next pull asks for 4.
                mPage++;
                adapter().addData(list);
            }
            mDataHelper.onLoadMoreSuccess(list, list.size());
        }

        @Override
        public void onError() {
            onLoadMoreFailed();
        }

        @Override
        public void onFinish() {
            mRefreshLayout.finishLoadMore();
        }
    };

    public CommonQuickRefreshView(Context context) {
        this(context, null);
    }

    public CommonQuickRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewRefreshDefaultBinding binding = ViewRefreshDefaultBinding.inflate(LayoutInflater.from(context), this, true);
        mRefreshLayout = binding.refreshLayout;
        mRecyclerView = binding.recyclerView;
        mNoDataContainer = binding.noDataContainer;
        mLoadFailure = binding.loadFailure;
        mRecyclerView.setHasFixedSize(true);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
        binding.btnReload.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                initData();
            }
        });
    }

    /**
     * Fetches the adapter from the helper once and attaches it to the RecyclerView; later calls
     * return the cached one, and without a helper it stays null.
     */
    private RefreshQuickAdapter adapter() {
        if (mAdapter == null && mDataHelper != null) {
            mAdapter = mDataHelper.getAdapter();
            mRecyclerView.setAdapter(mAdapter);
        }
        return mAdapter;
    }

    private void onRefreshFailed() {
        RefreshQuickAdapter adapter = adapter();
        // The reload view appears only when no rows are showing, so a failed pull-down over a
        // filled list keeps the list and just reports the failure.
        if (adapter == null || adapter.getItemCount() == 0) {
            mNoDataContainer.setVisibility(View.INVISIBLE);
            mLoadFailure.setVisibility(View.VISIBLE);
        }
        if (mDataHelper != null) {
            mDataHelper.onRefreshFailure();
        }
    }

    private void onLoadMoreFailed() {
        if (mDataHelper != null) {
            mDataHelper.onLoadMoreFailure();
        }
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public void setEmptyLayoutId(int layoutId) {
        mNoDataContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, mNoDataContainer, true);
    }

    /**
     * Loads nothing; call initData afterwards. An adapter already fetched from an earlier helper
     * is kept.
     */
    public <T> void setDataHelper(DataHelper<T> dataHelper) {
        mDataHelper = dataHelper;
    }

    public void setRefreshEnable(boolean enable) {
        mRefreshLayout.setEnableRefresh(enable);
    }

    /** Loads page 1 again. */
    public void initData() {
        refresh();
    }

    private void refresh() {
        if (mDataHelper == null) {
            return;
        }
        // Attaches the adapter before the request goes out.
        adapter();
        // Clears the no-more-data state left by an earlier load-more, so pulling up works again
        // after a refresh.
        mRefreshLayout.resetNoMoreData();
        mDataHelper.loadData(1, mRefreshCallback);
    }

    private void loadMore() {
        if (mDataHelper == null) {
            return;
        }
        mDataHelper.loadData(mPage + 1, mLoadMoreCallback);
    }
}
