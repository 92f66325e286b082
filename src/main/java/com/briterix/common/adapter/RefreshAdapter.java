/*
 * Holds one item list that refreshData replaces and insertList extends, and sends the RecyclerView
 * the matching change notice each time. Subclasses build and bind the rows, use the stored click
 * listener, and call canClick to throttle repeated clicks.
 */
package com.briterix.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the refresh views: page 1 replaces the items ({@link #refreshData}), later
 * pages append ({@link #insertList}).
 */
public abstract class RefreshAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final long CLICK_INTERVAL = 300;

    protected Context mContext;
    protected List<T> mList;
    protected LayoutInflater mInflater;
    protected OnItemClickListener<T> mOnItemClickListener;
    /**
     * Set while the adapter is attached to a RecyclerView, and null otherwise.
     */
    protected RecyclerView mRecyclerView;
    private long mLastClickTime;

    public RefreshAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RefreshAdapter(Context context, List<T> list) {
        mContext = context;
        // A null list is swapped for an empty one, so mList is never null and getItemCount never
        // sees null.
        mList = list != null ? list : new ArrayList<T>();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        mRecyclerView = null;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public List<T> getList() {
        return mList;
    }

    public void setList(List<T> list) {
        // Keeps the given list itself, not a copy, so later edits to that list show through the
        // adapter.
        mList = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /** First page: the items are replaced. */
    public void refreshData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Next page: the items are appended. */
    public void insertList(List<T> list) {
        // A null or empty page changes nothing and sends no notice.
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the new range is announced. For example, adding 10 items to 20 calls
        // notifyItemRangeInserted(20, 10).
        int start = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    public void clearData() {
        mList.clear();
        notifyDataSetChanged();
    }

    /** Drops a click that follows the last accepted one within 300 ms. */
    protected boolean canClick() {
        long now = System.currentTimeMillis();
        // A rejected click leaves the timestamp as it is. For example, after a click accepted at
        // 1000 ms, a click at 1250 is dropped and one at 1300 passes.
        if (now - mLastClickTime < CLICK_INTERVAL) {
            return false;
        }
        mLastClickTime = now;
        return true;
    }
}
