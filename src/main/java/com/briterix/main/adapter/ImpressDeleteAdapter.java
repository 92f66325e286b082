/*
 * Lists impression labels by name, each with a close icon whose taps go to an optional
 * ImpressDeleteListener along with the row's bean. The adapter itself never removes the item from
 * mList. The listener decides what a delete means, and it must update the list and notify the
 * adapter itself.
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
import com.briterix.main.R;
import com.briterix.one.bean.ImpressBean;

public class ImpressDeleteAdapter extends RefreshAdapter<ImpressBean> {

    public void setActionListener(ImpressDeleteListener actionListener) {
        this.listener = actionListener;
    }

    /**
     * Read at click time, so it may be set after rows are bound; while null, taps on the close
     * icon do nothing.
     */
    private ImpressDeleteListener listener;

    public ImpressDeleteAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImpressDeleteViewHolder(mInflater.inflate(R.layout.item_label_impress_delete, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImpressDeleteViewHolder) {
            ((ImpressDeleteViewHolder) holder).bind(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ImpressDeleteViewHolder extends RecyclerView.ViewHolder {

        TextView nameText;
        ImageView closeIcon;

        public ImpressDeleteViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.text);
            closeIcon = (ImageView) itemView.findViewById(R.id.close);
        }

        void bind(ImpressBean bean) {
            itemView.setTag(bean);
            nameText.setText(bean.getName());
            // A new listener is created on each bind and captures this bind's bean. It replaces
            // the listener set for the bean this holder showed before, so a recycled row never
            // reports an old bean.
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onImpressDelete(bean);
                    }
                }
            });
        }

    }

    /**
     * Callback for the close icon; it receives the bean of the tapped row.
     */
    public interface ImpressDeleteListener {//接口
        void onImpressDelete(ImpressBean bean);
    }
}
