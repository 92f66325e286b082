/*
 * Binds a single-choice list of DrawableItem rows to a RecyclerView; each row shows a name and one
 * of two thumbnails. The selection lives in two places that the click handler keeps in step: the
 * checked flag on each item and selectedPosition. A click flips the flags of the old and new rows
 * and asks RecyclerView to rebind both with a payload, so only colour and thumbnail change. It
 * then reports the new item to the listener.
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
import com.briterix.beauty.model.DrawableItem;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.utils.WordUtil;

import java.util.List;

/**
 * Single-choice list of DrawableItem rows; the selected row shows its second icon.
 */
public class MeiYanAdapter extends RecyclerView.Adapter {

    private List<DrawableItem> items;
    private LayoutInflater inflater;
    private int normalTextColor;
    private int selectedTextColor;
    private OnItemClickListener<DrawableItem> itemClickListener;
    private int selectedPosition;

    public MeiYanAdapter(Context context, List<DrawableItem> list) {
        items = list;
        inflater = LayoutInflater.from(context);
        normalTextColor = ContextCompat.getColor(context, R.color.textColor2);
        selectedTextColor = ContextCompat.getColor(context, R.color.global);
        // The first checked item becomes the selection; if none is checked, selectedPosition keeps
        // its default of 0.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isChecked()) {
                selectedPosition = i;
                break;
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener<DrawableItem> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Needs a non-empty list, since it indexes items at selectedPosition.
     */
    public DrawableItem getSelectedItem() {
        return items.get(selectedPosition);
    }

    public int getSelectedNameRes() {
        return getSelectedItem().getName();
    }

    /**
     * Returns the same string resource id as getSelectedNameRes, not resolved text.
     */
    public int getSelectedName() {
        return getSelectedNameRes();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Vh(inflater.inflate(R.layout.item_meiyan_2, viewGroup, false));
    }

    /**
     * All binding is done in the payloads overload, which RecyclerView calls; this overload is
     * only required by the abstract class.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        ((Vh) vh).bind(items.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            // Clicking the row that is already selected does nothing and reports nothing.
            if (position != selectedPosition) {
                DrawableItem bean = items.get(position);
                bean.setChecked(true);
                items.get(selectedPosition).setChecked(false);
                notifyItemChanged(position, "payload");
                // Must run before selectedPosition is reassigned, because it uses the old value to
                // rebind the row losing its highlight. For example, with row 0 selected, clicking
                // row 3 rebinds rows 3 and 0 and then sets selectedPosition to 3.
                notifyItemChanged(selectedPosition, "payload");
                selectedPosition = position;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean, position);
                }
            }
        }
    };

    class Vh extends RecyclerView.ViewHolder {

        ImageView thumbView;
        TextView nameView;

        public Vh(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(clickListener);
        }

        void bind(DrawableItem bean, int position, Object payload) {
            // A null payload means a full bind, so the tag (the position later read on click) and
            // the name are set only then. The payload bind after a click only recolours the text
            // and swaps the thumbnail.
            if (payload == null) {
                itemView.setTag(position);
                nameView.setText(WordUtil.getString(bean.getName()));
            }
            if (bean.isChecked()) {
                nameView.setTextColor(selectedTextColor);
                thumbView.setImageDrawable(bean.getThumbDrawable1());
            } else {
                nameView.setTextColor(normalTextColor);
                thumbView.setImageDrawable(bean.getThumbDrawable0());
            }
        }
    }
}
