/*
 * Shows SchoolBean entries in a RecyclerView, one row per bean with its school name, and passes
 * row taps to the item click listener inherited from RefreshAdapter. onCreateViewHolder inflates
 * item_school into a Vh, onBindViewHolder fills that Vh from mList at the given position, and
 * getItemCount follows the size of mList.
 */
package com.briterix.common.xpopext.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.R;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.xpopext.bean.SchoolBean;

/**
 * 学校列表适配器
 */
public class SchoolAdapter extends RefreshAdapter<SchoolBean> {

    /**
     * Separate Context reference that release() clears; inflation uses the superclass's mInflater
     * instead.
     */
    private Context mContext;

    public SchoolAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    @NonNull
    public Vh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new Vh(mInflater.inflate(R.layout.item_school, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        Vh viewHolder = (Vh) vh;
        // The click listener is rebuilt on every bind, so a recycled row reports the bean and
        // position from its latest bind.
        final SchoolBean bean = mList.get(position);
        viewHolder.mText.setText(bean.getSchool_name());
        viewHolder.mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    class Vh extends RecyclerView.ViewHolder {

        /**
         * Whole row view, so a tap anywhere on the row triggers the item click.
         */
        View mRoot;
        TextView mText;

        public Vh(View itemView) {
            super(itemView);
            mRoot = itemView;
            mText = itemView.findViewById(R.id.text);
        }
    }

    /**
     * Drops only this adapter's Context; mInflater and mList are left as they are.
     */
    public void release() {
        mContext = null;
    }

}
