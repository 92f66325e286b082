/*
 * Presents BeautyPreset entries as selectable rows with a thumbnail, a localized name and a check
 * mark, and tracks which one is chosen. Binding runs only through the payload-aware
 * onBindViewHolder. A full bind sets the position tag, text and image, and a "payload" rebind
 * updates only the checked styling. Clicking a row moves the checked flag from the previous item
 * to the clicked one, rebinds both and notifies the listener. getSelectedItem lets other code read
 * the current choice.
 */
package com.briterix.beauty.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.beauty.R;
import com.briterix.beauty.model.BeautyPreset;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.utils.WordUtil;

import java.util.List;

public class MeiyanSelectAdapter extends RecyclerView.Adapter {

    private List<BeautyPreset> items;
    private LayoutInflater inflater;
    private int normalTextColor;
    private int selectedTextColor;
    private OnItemClickListener<BeautyPreset> itemClickListener;
    /**
     * Starts at 0, so item 0 counts as selected until another row is clicked.
     */
    private int selectedPosition;

    public MeiyanSelectAdapter(Context context, List<BeautyPreset> list) {
        items = list;
        inflater = LayoutInflater.from(context);
        normalTextColor = ContextCompat.getColor(context, R.color.textColor2);
        selectedTextColor = ContextCompat.getColor(context, R.color.global);
    }

    /**
     * Returns the item at selectedPosition, which is item 0 before any click.
     */
    public BeautyPreset getSelectedItem() {
        return items.get(selectedPosition);
    }

    public void setOnItemClickListener(OnItemClickListener<BeautyPreset> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new MeiyanSelectViewHolder(inflater.inflate(R.layout.item_meiyan_2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        ((MeiyanSelectViewHolder) vh).bind(items.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag holds the position from the row's last full bind.
            int position = (int) v.getTag();
            if (position != selectedPosition) {
                BeautyPreset bean = items.get(position);
                bean.setChecked(true);
                // The old item is unchecked by index, then both rows get a payload rebind to
                // restyle only their check state.
                items.get(selectedPosition).setChecked(false);
                notifyItemChanged(position, "payload");
                notifyItemChanged(selectedPosition, "payload");
                // Updated before the callback, so a listener calling getSelectedItem sees the
                // clicked preset.
                selectedPosition = position;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean, position);
                }
            }
        }
    };

    class MeiyanSelectViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbView;
        TextView nameView;
        View checkView;

        public MeiyanSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            nameView = itemView.findViewById(R.id.name);
            checkView = itemView.findViewById(R.id.check);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * A null payload is a full bind that also refreshes the tag; a payload only recolors the
         * name and toggles the mark.
         */
        void bind(BeautyPreset bean, int position, Object payload) {
            if (payload == null) {
                itemView.setTag(position);
                nameView.setText(WordUtil.getString(bean.getName()));
                thumbView.setImageResource(bean.getThumb());
            }
            if (bean.isChecked()) {
                nameView.setTextColor(selectedTextColor);
                if (checkView.getVisibility() != View.VISIBLE) {
                    checkView.setVisibility(View.VISIBLE);
                }
            } else {
                nameView.setTextColor(normalTextColor);
                if (checkView.getVisibility() == View.VISIBLE) {
                    // Hidden with INVISIBLE so the row's size does not change.
                    checkView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
