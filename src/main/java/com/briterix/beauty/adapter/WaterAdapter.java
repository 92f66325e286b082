/*
 * Shows PositionedItem thumbnails in a list and marks the checked one with a background drawable.
 * Rows are bound only through the payload-aware onBindViewHolder. A full bind sets the tag and
 * image, while a "payload" rebind swaps just the background. Clicking a row moves the checked flag
 * from the previous item to the clicked one, rebinds both rows and then informs the listener.
 */
package com.briterix.beauty.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.beauty.R;
import com.briterix.beauty.model.PositionedItem;
import com.briterix.common.interfaces.OnItemClickListener;

import java.util.List;

public class WaterAdapter extends RecyclerView.Adapter {

    private List<PositionedItem> items;
    private LayoutInflater inflater;
    private OnItemClickListener<PositionedItem> itemClickListener;
    private Drawable checkDrawable;
    /**
     * Starts at 0, so item 0 is the one unchecked on the first click elsewhere.
     */
    private int selectedPosition;

    public WaterAdapter(Context context, List<PositionedItem> list) {
        items = list;
        inflater = LayoutInflater.from(context);
        checkDrawable = ContextCompat.getDrawable(context, R.drawable.bg_water_check);
    }

    public void setOnItemClickListener(OnItemClickListener<PositionedItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new WaterViewHolder(inflater.inflate(R.layout.item_texiao_water, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        ((WaterViewHolder) vh).bind(items.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Position saved as the tag during the last full bind.
            int position = (int) v.getTag();
            // Clicking the checked item is ignored and does not call the listener.
            if (position != selectedPosition) {
                PositionedItem bean = items.get(position);
                bean.setChecked(true);
                items.get(selectedPosition).setChecked(false);
                // Payload rebinds restyle only the backgrounds of the two rows.
                notifyItemChanged(position, "payload");
                notifyItemChanged(selectedPosition, "payload");
                selectedPosition = position;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean, position);
                }
            }
        }
    };

    class WaterViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbView;
        View bgView;

        public WaterViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            bgView = itemView.findViewById(R.id.bg);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * A full bind loads the image and refreshes the tag; every bind sets the background, or
         * clears it to null when unchecked.
         */
        void bind(PositionedItem bean, int position, Object payload) {
            if (payload == null) {
                itemView.setTag(position);
                thumbView.setImageResource(bean.getThumb());

            }
            bgView.setBackground(bean.isChecked() ? checkDrawable : null);
        }
    }
}
