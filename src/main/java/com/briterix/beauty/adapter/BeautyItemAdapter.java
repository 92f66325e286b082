/*
 * Shows a list of BeautyOption entries as rows with a thumbnail, a localized name and a check
 * mark, and moves a single checked mark between them. Every bind goes through the payload-aware
 * onBindViewHolder. A full bind stores the row's position tag, text and image, while a "payload"
 * rebind only redraws the checked look. The shared click listener reads that tag, moves the
 * checked flag on the model objects, rebinds both rows and then reports the new item.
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
import com.briterix.beauty.model.BeautyOption;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.utils.WordUtil;

import java.util.List;

public class BeautyItemAdapter extends RecyclerView.Adapter {

    private List<BeautyOption> items;
    private LayoutInflater inflater;
    private int normalTextColor;
    private int selectedTextColor;
    private OnItemClickListener<BeautyOption> itemClickListener;
    /**
     * Row treated as checked; it starts at 0, so a first click on row 3 clears item 0's flag and
     * sets item 3's.
     */
    private int selectedPosition;

    public BeautyItemAdapter(Context context, List<BeautyOption> list) {
        items = list;
        inflater = LayoutInflater.from(context);
        normalTextColor = ContextCompat.getColor(context, R.color.textColor2);
        selectedTextColor = ContextCompat.getColor(context, R.color.global);
    }

    public void setOnItemClickListener(OnItemClickListener<BeautyOption> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new BeautyItemViewHolder(inflater.inflate(R.layout.item_meiyan_2, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        ((BeautyItemViewHolder) vh).bind(items.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Position stored by the last full bind of this row.
            int position = (int) v.getTag();
            if (position != selectedPosition) {
                BeautyOption bean = items.get(position);
                bean.setChecked(true);
                items.get(selectedPosition).setChecked(false);
                // Passing a payload makes both rows redraw only their color and check mark, not
                // their image.
                notifyItemChanged(position, "payload");
                notifyItemChanged(selectedPosition, "payload");
                selectedPosition = position;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean, position);
                }
            }
        }
    };

    class BeautyItemViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbView;
        TextView nameView;
        View checkView;

        public BeautyItemViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.thumb);
            nameView = itemView.findViewById(R.id.name);
            checkView = itemView.findViewById(R.id.check);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * A null payload also stores the position tag the click listener relies on; any payload
         * skips straight to the checked styling.
         */
        void bind(BeautyOption bean, int position, Object payload) {
            if (payload == null) {
                itemView.setTag(position);
                nameView.setText(WordUtil.getString(bean.getName()));
                thumbView.setImageResource(bean.getThumb());
            }
            if (bean.isChecked()) {
                nameView.setTextColor(selectedTextColor);
                // Visibility is written only when it changes, and INVISIBLE keeps the row's size
                // when the mark is hidden.
                if (checkView.getVisibility() != View.VISIBLE) {
                    checkView.setVisibility(View.VISIBLE);
                }
            } else {
                nameView.setTextColor(normalTextColor);
                if (checkView.getVisibility() == View.VISIBLE) {
                    checkView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }
}
