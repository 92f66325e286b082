/*
 * Shows VIP purchase options as a single-choice list in which each row is one TextView styled as
 * checked or unchecked. Every row shares one click listener that reads the row's position from its
 * tag. The listener moves the checked flag from the old selection to the clicked bean, refreshes
 * both rows and reports the new choice to the OnItemClickListener. The drawables and colors for
 * both states are loaded once in the constructor.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.bean.VipBuyBean;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.main.R;

import java.util.List;

public class VipBuyAdapter extends RecyclerView.Adapter<VipBuyAdapter.VipBuyViewHolder> {

    private List<VipBuyBean> vipList;
    private LayoutInflater inflater;
    private Drawable checkedBackground;
    private Drawable uncheckedBackground;
    private int checkedTextColor;
    private int uncheckedTextColor;
    private View.OnClickListener clickListener;
    private OnItemClickListener<VipBuyBean> itemClickListener;
    /**
     * Index of the checked bean. It starts at 0, so clicks treat the first item as the initial
     * selection, and the list must hold at least one item when a row is clicked.
     */
    private int selectedPosition;

    public VipBuyAdapter(Context context, List<VipBuyBean> vipList) {
        this.vipList = vipList;
        inflater = LayoutInflater.from(context);
        checkedBackground = ContextCompat.getDrawable(context, R.drawable.bg_vip_item_1);
        uncheckedBackground = ContextCompat.getDrawable(context, R.drawable.bg_vip_item_0);
        checkedTextColor = ContextCompat.getColor(context, R.color.global);
        uncheckedTextColor = ContextCompat.getColor(context, R.color.gray1);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object p = v.getTag();
                if (p == null) {
                    return;
                }
                int position = (int) p;
                // Clicking the row that is already selected does nothing and sends no callback.
                // For example, with 0 selected and a click on 2, bean 0 is unchecked and rebound,
                // bean 2 is checked and rebound, selectedPosition becomes 2, and the listener gets
                // bean 2 with position 2.
                if (position != selectedPosition) {
                    vipList.get(selectedPosition).setChecked(false);
                    notifyItemChanged(selectedPosition);
                    VipBuyBean bean = vipList.get(position);
                    bean.setChecked(true);
                    notifyItemChanged(position);
                    selectedPosition = position;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(bean, position);
                    }
                }
            }
        };

    }

    public void setOnItemClickListener(OnItemClickListener<VipBuyBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public VipBuyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipBuyViewHolder(inflater.inflate(R.layout.item_vip_buy, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VipBuyViewHolder holder, int position) {
        holder.setData(vipList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return vipList.size();
    }

    class VipBuyViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public VipBuyViewHolder(View itemView) {
            super(itemView);
            // The item layout's root must be a TextView, since the whole item view is cast to one.
            nameView = (TextView) itemView;
            nameView.setOnClickListener(clickListener);
        }

        void setData(VipBuyBean bean, int position) {
            // The tag holds the position at bind time as a boxed Integer, and the click listener
            // unboxes it.
            itemView.setTag(position);
            nameView.setText(bean.getName());
            if (bean.isChecked()) {
                nameView.setBackground(checkedBackground);
                nameView.setTextColor(checkedTextColor);
            } else {
                nameView.setBackground(uncheckedBackground);
                nameView.setTextColor(uncheckedTextColor);
            }

        }
    }
}
