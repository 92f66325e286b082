/*
 * Shows wallet coin records, one row each. onCreateViewHolder inflates the row layout and wraps it
 * in Vh, which looks up its three text views once. onBindViewHolder then passes the record at that
 * position to Vh.bind, which only copies text. The list and inflater come from RefreshAdapter.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.main.R;
import com.briterix.main.bean.CoinRecordBean;

/**
 * Rows of wallet coin records: what, when, how many coins.
 */
public class CoinRecordAdapter extends RefreshAdapter<CoinRecordBean> {

    public CoinRecordAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Vh(mInflater.inflate(R.layout.item_live_record, parent, false));
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates Vh, whatever the viewType.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((Vh) vh).bind(mList.get(position));
    }

    static class Vh extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView time;
        final TextView num;

        Vh(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            num = itemView.findViewById(R.id.num);
        }

        /**
         * Runs on every rebind of a recycled row, so all three views are always overwritten. A
         * null value leaves that view empty.
         */
        void bind(CoinRecordBean bean) {
            title.setText(bean.getTitle());
            time.setText(bean.getTime());
            num.setText(bean.getCoin());
        }
    }
}
