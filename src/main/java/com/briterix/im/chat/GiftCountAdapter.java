/*
 * Offers a fixed row of gift quantities as plain text items and reports the tapped quantity as a
 * string. Each bound item carries its count string as the view tag, and the shared click listener
 * forwards that tag to the OnItemClickListener.
 */
package com.briterix.im.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.im.R;

public class GiftCountAdapter extends RecyclerView.Adapter<GiftCountAdapter.CountViewHolder> {
    private LayoutInflater inflater;
    /**
     * Preset quantities in display order; getItemCount follows this array's length.
     */
    private String[] counts = {"1", "10", "66", "88", "100", "520", "1314"};
    private View.OnClickListener clickListener;
    private OnItemClickListener<String> itemClickListener;
    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public GiftCountAdapter(Context context) {
        inflater = LayoutInflater.from(context);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                if (itemClickListener != null) {
                    // The position argument is always 0, so callers learn the choice only from the
                    // count string.
                    itemClickListener.onItemClick((String) tag, 0);
                }
            }
        };
    }

    @NonNull
    @Override
    public CountViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountViewHolder(inflater.inflate(R.layout.item_chat_gift_count, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountViewHolder holder, int position) {
        holder.setData(counts[position]);
    }

    @Override
    public int getItemCount() {
        return counts.length;
    }

    class CountViewHolder extends RecyclerView.ViewHolder {

        public CountViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * The item layout's root must be a TextView, because the line after the tag casts itemView
         * to one.
         */
        void setData(String count) {
            itemView.setTag(count);
            ((TextView) itemView).setText(count);
        }
    }

}
