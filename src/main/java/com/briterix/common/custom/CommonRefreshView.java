/*
 * Puts a pull-to-refresh layout, a RecyclerView, an empty-data container and a reload view
 * together and drives paged loading through a caller-supplied DataHelper. Pull-down, initData and
 * the reload button all request page 1, and pull-up requests mPage + 1. Two fixed callbacks parse
 * each reply through processData, update the RefreshAdapter and the empty or reload views, then
 * call the helper's hooks; onFinish always ends the spinner. A helper must be set before loading,
 * and the adapter comes either from setRecyclerViewAdapter or lazily from the helper.
 */
package com.briterix.common.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.databinding.ViewRefreshDefaultBinding;
import com.briterix.common.http.HttpCallback;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * A paged list: pull down (or initData) loads page 1 through the DataHelper, pull up loads the
 * next page. Page 1 replaces the adapter's list, later pages are appended. An empty page 1 shows
 * the empty layout, a failed page 1 with nothing on screen shows the reload view.
 */
public class CommonRefreshView extends FrameLayout {

    /**
     * Caller-side contract: it supplies the adapter, performs the request for page p, and converts
     * info into items, with null meaning an unusable reply. The hooks run after the view has
     * updated.
     */
    public interface DataHelper<T> {
        RefreshAdapter<T> getAdapter();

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
    private RefreshAdapter mAdapter;
    /**
     * Highest page shown. It goes back to 1 only after a good page-1 reply and rises only when a
     * later page has items.
     */
    private int mPage = 1;

    private final HttpCallback mRefreshCallback = new HttpCallback() {
        @Override
        public void onSuccess(int code, String msg, String[] info) {
            // Replies with no helper set are ignored apart from onFinish stopping the spinner.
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
            // Reached only with usable page-1 data, so a failed refresh leaves both the rows and
            // mPage untouched.
            mPage = 1;
            mLoadFailure.setVisibility(View.INVISIBLE);
            RefreshAdapter adapter = adapter();
            if (list.isEmpty()) {
                // Empties the list so old rows do not sit behind the empty layout.
                adapter.clearData();
                mNoDataContainer.setVisibility(View.VISIBLE);
            } else {
                mNoDataContainer.setVisibility(View.INVISIBLE);
                adapter.refreshData(list);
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
            // A nonzero code is treated the same as a null parse.
            List list = code == 0 ? mDataHelper.processData(info) : null;
            if (list == null) {
                onLoadMoreFailed();
                return;
            }
            if (list.isEmpty()) {
                // No further page: the next pull asks for the same page again.
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                // Example: with pages 1 and 2 loaded, a page 3 with items sets mPage to 3, so the
                // next pull requests page 4.
                mPage++;
                adapter().insertList(list);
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

    public CommonRefreshView(Context context) {
        this(context, null);
    }

    public CommonRefreshView(Context context, AttributeSet attrs) {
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
     * Asks the helper only when no adapter was set, and goes through setRecyclerViewAdapter so the
     * field and the RecyclerView stay in step.
     */
    private RefreshAdapter adapter() {
        if (mAdapter == null && mDataHelper != null) {
            setRecyclerViewAdapter(mDataHelper.getAdapter());
        }
        return mAdapter;
    }

    private void onRefreshFailed() {
        RefreshAdapter adapter = adapter();
        // Shows the reload view only over an empty list; a failed pull-down over existing rows
        // leaves them visible and only notifies the helper.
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

    public void setEmptyLayoutId(int layoutId) {
        mNoDataContainer.removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, mNoDataContainer, true);
    }

    public <T> void setDataHelper(DataHelper<T> dataHelper) {
        mDataHelper = dataHelper;
    }

    /**
     * Adds rather than replaces, so calling it twice draws both decorations.
     */
    public void setItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void setLoadMoreEnable(boolean enable) {
        mRefreshLayout.setEnableLoadMore(enable);
    }

    public void setRefreshEnable(boolean enable) {
        mRefreshLayout.setEnableRefresh(enable);
    }

    /**
     * Keeps the field and the RecyclerView on the same adapter; one set here before the first load
     * means the helper's getAdapter is never asked.
     */
    public void setRecyclerViewAdapter(RefreshAdapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /** Loads page 1 again. */
    public void initData() {
        refresh();
    }

    private void refresh() {
        if (mDataHelper == null) {
            return;
        }
        adapter();
        // Lifts any no-more-data state from an earlier load-more, so pull-up is live again for the
        // fresh list.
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
