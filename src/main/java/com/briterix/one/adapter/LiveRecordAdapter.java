/*
 * Lists past live sessions with a title, an end time and a count formatted by StringUtil.toWan. It
 * builds on the inherited RefreshAdapter, which supplies mInflater, mList and
 * mOnItemClickListener. Each row's tag holds its bean, so the shared click listener hands the bean
 * straight to the item listener.
 */
package com.briterix.one.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.utils.StringUtil;
import com.briterix.one.R;
import com.briterix.one.bean.LiveRecordBean;

public class LiveRecordAdapter extends RefreshAdapter<LiveRecordBean> {

    private View.OnClickListener clickListener;

    public LiveRecordAdapter(Context context) {
        super(context);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are dropped while the inherited canClick() returns false.
                if (!canClick()) {
                    return;
                }
                Object tag = v.getTag();
                if (tag != null) {
                    LiveRecordBean bean = (LiveRecordBean) tag;
                    if (mOnItemClickListener != null) {
                        // The position argument is always 0 here; the bean itself identifies the
                        // row.
                        mOnItemClickListener.onItemClick(bean, 0);
                    }
                }
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveRecordViewHolder(mInflater.inflate(R.layout.item_live_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        // The cast holds because onCreateViewHolder only creates LiveRecordViewHolder.
        LiveRecordViewHolder holder = (LiveRecordViewHolder) vh;
        LiveRecordBean bean = mList.get(position);
        holder.bind(bean);
    }

    class LiveRecordViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView timeView;
        TextView numView;

        public LiveRecordViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            timeView = itemView.findViewById(R.id.time);
            numView = itemView.findViewById(R.id.num);
            itemView.setOnClickListener(clickListener);
        }

        void bind(LiveRecordBean bean) {
            // The bean is stored as the tag on every bind, so a recycled row reports the bean it
            // currently shows.
            itemView.setTag(bean);
            titleView.setText(bean.getTitle());
            timeView.setText(bean.getDateEndTime());
            numView.setText(StringUtil.toWan(bean.getNums()));
        }
    }
}
