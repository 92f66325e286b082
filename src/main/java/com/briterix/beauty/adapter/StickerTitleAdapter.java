/*
 * Lists sticker category titles as text rows, coloring the checked one and marking advance items
 * with an icon. A click does not change the checked state; it only passes the clicked item and
 * position to the listener. The highlight moves only when selectPosition is called, which updates
 * the checked flags and requests "payload" rebinds of both rows. The payload-aware
 * onBindViewHolder then recolors just those rows.
 */
package com.briterix.beauty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.beauty.R;
import com.briterix.beauty.model.AdvanceItem;
import com.briterix.common.interfaces.OnItemClickListener;

import java.util.List;

public class StickerTitleAdapter extends RecyclerView.Adapter {

    private List<AdvanceItem> items;
    private LayoutInflater inflater;
    private int normalTextColor;
    private int selectedTextColor;
    private OnItemClickListener<AdvanceItem> itemClickListener;
    /**
     * Checked title index; it starts at 0, so the first selectPosition(2) unchecks item 0 and
     * checks item 2.
     */
    private int selectedPosition;

    public StickerTitleAdapter(Context context, List<AdvanceItem> list) {
        items = list;
        inflater = LayoutInflater.from(context);
        normalTextColor = ContextCompat.getColor(context, R.color.textColor2);
        selectedTextColor = ContextCompat.getColor(context, R.color.global);
    }

    /**
     * 选择标题
     */
    public void selectPosition(int position) {
        // Repeating the current position does nothing; any other position must be a valid index,
        // because both items are read directly.
        if (position != selectedPosition) {
            items.get(position).setChecked(true);
            items.get(selectedPosition).setChecked(false);
            notifyItemChanged(position, "payload");
            notifyItemChanged(selectedPosition, "payload");
            selectedPosition = position;
        }
    }

    public void setOnItemClickListener(OnItemClickListener<AdvanceItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StickerTitleViewHolder(inflater.inflate(R.layout.item_tiezhi_title, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        ((StickerTitleViewHolder) vh).bind(items.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the position saved by the row's last full bind.
            int position = (int) v.getTag();
            // The highlight is not moved here; if the listener does not call selectPosition, the
            // old title stays colored.
            if (itemClickListener != null) {
                itemClickListener.onItemClick(items.get(position), position);
            }
        }
    };

    class StickerTitleViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        View iconView;

        public StickerTitleViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            iconView = itemView.findViewById(R.id.icon_pro);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * The name is set as given, without a localized lookup, and the advance icon is updated
         * only on a full bind.
         */
        void bind(AdvanceItem bean, int position, Object payload) {
            if (payload == null) {
                itemView.setTag(position);
                nameView.setText(bean.getName());
                if (bean.isAdvance()) {
                    if (iconView.getVisibility() != View.VISIBLE) {
                        iconView.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (iconView.getVisibility() == View.VISIBLE) {
                        iconView.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // The only change a payload rebind makes, following the item's checked flag.
            nameView.setTextColor(bean.isChecked() ? selectedTextColor : normalTextColor);
        }
    }
}
