/*
 * Shows a fixed, read-only list of VIP benefits, each an icon with two lines of text, built
 * entirely from app resources in the constructor.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.main.R;
import com.briterix.main.bean.VipItemBean;

import java.util.ArrayList;
import java.util.List;

public class VipItemAdapter extends RecyclerView.Adapter<VipItemAdapter.VipItemViewHolder> {

    private LayoutInflater inflater;
    private List<VipItemBean> vipItems;

    public VipItemAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        // Six entries in this display order, with the suffix-5 resources first and then 0 to 4.
        // There is no setter, so changing the list means editing this constructor.
        vipItems = new ArrayList<>();
        vipItems.add(new VipItemBean(R.mipmap.o_vip_item_5, R.string.vip_item_5_1, R.string.vip_item_5_2));
        vipItems.add(new VipItemBean(R.mipmap.o_vip_item_0, R.string.vip_item_0_1, R.string.vip_item_0_2));
        vipItems.add(new VipItemBean(R.mipmap.o_vip_item_1, R.string.vip_item_1_1, R.string.vip_item_1_2));
        vipItems.add(new VipItemBean(R.mipmap.o_vip_item_2, R.string.vip_item_2_1, R.string.vip_item_2_2));
        vipItems.add(new VipItemBean(R.mipmap.o_vip_item_3, R.string.vip_item_3_1, R.string.vip_item_3_2));
        vipItems.add(new VipItemBean(R.mipmap.o_vip_item_4, R.string.vip_item_4_1, R.string.vip_item_4_2));
    }

    @NonNull
    @Override
    public VipItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VipItemViewHolder(inflater.inflate(R.layout.item_vip, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VipItemViewHolder holder, int position) {
        // Positions 0 to 5 map straight onto the constructor's list, so position 0 binds the entry
        // with the o_vip_item_5 icon.
        holder.bind(vipItems.get(position));
    }

    @Override
    public int getItemCount() {
        // Always 6, because the list is filled only in the constructor.
        return vipItems.size();
    }

    class VipItemViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView tip1View;
        TextView tip2View;

        public VipItemViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.icon);
            tip1View = itemView.findViewById(R.id.tip_1);
            tip2View = itemView.findViewById(R.id.tip_2);
        }

        /**
         * Sets the icon from a drawable resource and the two tips from the string resources each
         * bean was created with.
         */
        void bind(VipItemBean bean) {
            iconView.setImageResource(bean.getIcon());
            tip1View.setText(bean.getTip1());
            tip2View.setText(bean.getTip2());
        }
    }

}
