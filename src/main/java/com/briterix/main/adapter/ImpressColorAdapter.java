/*
 * Lists ImpressBean items from the inherited RefreshAdapter list. Each item is drawn by an
 * ImpressTextView2 from the item_label_impress_color layout, and all drawing of a bean is left to
 * that view's setBean. Every row has the same view type, and no click handling is added here.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.main.R;
import com.briterix.one.bean.ImpressBean;
import com.briterix.one.custom.ImpressTextView2;

public class ImpressColorAdapter extends RefreshAdapter<ImpressBean> {

    public ImpressColorAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        // A single row type, so any holder can be reused for any position.
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImpressColorViewHolder(mInflater.inflate(R.layout.item_label_impress_color, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only produces this holder type, so the check always passes here.
        if (holder instanceof ImpressColorViewHolder) {
            ((ImpressColorViewHolder) holder).bind(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ImpressColorViewHolder extends RecyclerView.ViewHolder {

        ImpressTextView2 impressView;

        public ImpressColorViewHolder(View itemView) {
            super(itemView);
            impressView = (ImpressTextView2) itemView.findViewById(R.id.impress);
        }

        void bind(ImpressBean bean) {
            // The tag lets outside code recover the bean from the row view.
            itemView.setTag(bean);
            impressView.setBean(bean);
        }

    }
}
