/*
 * Drives a single-choice list of payment methods in a RecyclerView, where a check icon marks the
 * chosen row. One click listener is shared by every row. It reads the row position from the view
 * tag, unchecks the old row, checks the new one, and calls the item listener only when the choice
 * changes. Both rows are refreshed with a payload, so binding redraws just the check icon and
 * leaves the thumbnail and name alone. A bind without a payload sets the tag, image and name
 * first.
 */
package com.briterix.one.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.bean.CoinPayBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.one.R;

import java.util.List;

/**
 * 支付方式
 */

public class ChargePayAdapter extends RecyclerView.Adapter<ChargePayAdapter.ChargePayViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CoinPayBean> payList;
    private OnItemClickListener<CoinPayBean> itemClickListener;
    /**
     * Index of the checked row. It starts at 0, so before any click getSelectedId reports the
     * first item, and a first click on row 0 changes nothing.
     */
    private int selectedPosition;
    private View.OnClickListener clickListener;
    private Drawable checkedDrawable;

    public ChargePayAdapter(Context context, List<CoinPayBean> list) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        payList = list;
        selectedPosition = 0;
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                // The position comes from the tag written by a full bind of this row.
                int positon = (int) tag;
                CoinPayBean bean = payList.get(positon);
                if (selectedPosition != positon) {//点击了另外一个，则选中项状态改变
                    // The old index is checked against the size in case the list shrank after it
                    // was stored.
                    if (selectedPosition >= 0 && selectedPosition < payList.size()) {
                        payList.get(selectedPosition).setChecked(false);
                        // The payload only has to be present: its presence makes bind skip
                        // reloading the thumbnail and name.
                        notifyItemChanged(selectedPosition, "payload");
                    }
                    bean.setChecked(true);
                    notifyItemChanged(positon, "payload");
                    selectedPosition = positon;
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(bean, positon);
                    }
                }
            }
        };
        // Loaded once and reused for every checked row; unchecked rows get null, which clears the
        // icon.
        checkedDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_chat_charge_pay_1);
    }

    public void setOnItemClickListener(OnItemClickListener<CoinPayBean> onItemClickListener) {
        itemClickListener = onItemClickListener;
    }

    /**
     * 获取当前选中项的ID
     */
    public String getSelectedId() {
        // Returns null when the list is null or the stored index is out of range, e.g. an empty
        // list with the index still 0.
        if (payList != null && selectedPosition >= 0 && selectedPosition < payList.size()) {
            return payList.get(selectedPosition).getId();
        }
        return null;
    }

    @NonNull
    @Override
    public ChargePayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChargePayViewHolder(inflater.inflate(R.layout.item_chat_charge_pay, parent, false));
    }

    /**
     * RecyclerView binds through the payload overload below, so this two-argument form is left
     * empty.
     */
    @Override
    public void onBindViewHolder(@NonNull ChargePayViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull ChargePayViewHolder vh, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind; otherwise only the first payload is passed on,
        // as a marker.
        vh.bind(payList.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return payList.size();
    }

    class ChargePayViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbView;
        TextView nameView;
        ImageView checkView;

        public ChargePayViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            nameView = itemView.findViewById(R.id.name);
            checkView = itemView.findViewById(R.id.img);
            itemView.setOnClickListener(clickListener);
        }

        void bind(CoinPayBean bean, int position, Object payload) {
            // Only a full bind sets the tag, and the click listener depends on it to find the row.
            if (payload == null) {
                itemView.setTag(position);
                ImgLoader.display(context, bean.getThumb(), thumbView);
                nameView.setText(bean.getName());
            }
            // Runs on both full and payload binds, so the icon always follows the bean's checked
            // flag.
            checkView.setImageDrawable(bean.isChecked() ? checkedDrawable : null);
        }
    }
}
