/*
 * Supplies a RecyclerView list of UserBean rows, each inflated from item_cryp_list, using the list
 * and inflater held by the RefreshAdapter base. Binding only stores the bean as the row's tag, so
 * no view in a row is filled from the data.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.UserBean;
import com.briterix.main.R;

public class CrypListAdapter extends RefreshAdapter<UserBean> {

    public CrypListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CrypViewHolder(mInflater.inflate(R.layout.item_cryp_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        // The list index equals the adapter position. For example, position 0 binds
        // mList.get(0).
        if (vh instanceof CrypViewHolder){
            ((CrypViewHolder) vh).bind(mList.get(position));
        }

    }

    class CrypViewHolder extends RecyclerView.ViewHolder {

        TextView idView;
        TextView nameView;
        ImageView avatarView;
        ImageView levelView;
        View itemRootView;

        public CrypViewHolder(View itemView) {
            super(itemView);
            itemRootView = itemView;
        }

        /**
         * Stores the bean on the row root so it can be read back later with getTag.
         */
        void bind(UserBean bean) {
            itemRootView.setTag(bean);

        }
    }
}
