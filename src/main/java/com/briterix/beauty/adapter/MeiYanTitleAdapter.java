/*
 * Binds the beauty page's tab titles to a RecyclerView and draws the checked tab in the highlight
 * colour. Clicks only forward the tab and its position to the listener. The highlight changes only
 * through selectPosition, which moves the checked flag and rebinds the old and new tabs with a
 * payload so just their colour is redrawn.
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
import com.briterix.beauty.model.SelectionState;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.utils.WordUtil;

import java.util.List;

/**
 * Tabs of the beauty page. A click only reports; the highlight moves when the page is selected.
 */
public class MeiYanTitleAdapter extends RecyclerView.Adapter {

    private List<SelectionState> items;
    private LayoutInflater inflater;
    private int normalTextColor;
    private int selectedTextColor;
    private OnItemClickListener<SelectionState> itemClickListener;
    /**
     * Starts at 0 without reading the checked flags, so row 0 is treated as the current tab until
     * selectPosition moves it.
     */
    private int selectedPosition;

    public MeiYanTitleAdapter(Context context, List<SelectionState> list) {
        items = list;
        inflater = LayoutInflater.from(context);
        normalTextColor = ContextCompat.getColor(context, R.color.textColor2);
        selectedTextColor = ContextCompat.getColor(context, R.color.global);
    }

    public void setOnItemClickListener(OnItemClickListener<SelectionState> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedPosition(int position) {
        selectPosition(position);
    }

    /**
     * Selecting the current tab is a no-op. Otherwise the new row is checked, the old one
     * unchecked and both rebound; only then is selectedPosition updated, since the second notify
     * needs the old index.
     */
    public void selectPosition(int position) {
        if (position != selectedPosition) {
            items.get(position).setChecked(true);
            items.get(selectedPosition).setChecked(false);
            notifyItemChanged(position, "payload");
            notifyItemChanged(selectedPosition, "payload");
            selectedPosition = position;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new TitleViewHolder(inflater.inflate(R.layout.item_tiezhi_title, viewGroup, false));
    }

    /**
     * Unused here: RecyclerView calls the payloads overload below for every bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        ((TitleViewHolder) vh).bind(items.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The position comes from the tag set at the last full bind; no selection state is
            // changed here.
            int position = (int) v.getTag();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(items.get(position), position);
            }
        }
    };

    class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(clickListener);
        }

        void bind(SelectionState bean, int position, Object payload) {
            // Title text and tag are set only on a full bind; the item id is passed to WordUtil as
            // the string resource for the title.
            if (payload == null) {
                itemView.setTag(position);
                nameView.setText(WordUtil.getString(bean.getItemId()));
            }
            nameView.setTextColor(bean.isChecked() ? selectedTextColor : normalTextColor);
        }
    }
}
