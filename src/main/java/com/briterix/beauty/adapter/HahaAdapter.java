/*
 * Shows a list of BeautyItem rows through BeautyItemAdapter. Each item is converted to a
 * BeautyOption with the same id, thumb and checked flag, kept in the same order. Because the
 * option list matches the item list index for index, a click position can be turned back into its
 * BeautyItem. The wrapped listener then marks that item as the only checked one and reports it to
 * the caller's listener.
 */
package com.briterix.beauty.adapter;

import android.content.Context;

import com.briterix.beauty.R;
import com.briterix.beauty.model.BeautyItem;
import com.briterix.beauty.model.BeautyOption;
import com.briterix.common.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The "haha" list is the single-choice list of {@link BeautyItemAdapter}; BeautyItem rows are
 * shown through their BeautyOption twins and clicks report the original BeautyItem.
 */
public class HahaAdapter extends BeautyItemAdapter {

    private final List<BeautyItem> hahaItems;

    public HahaAdapter(Context context, List<BeautyItem> list) {
        // Arguments to super cannot use instance members, which is why toOptions is static and
        // takes the list as a parameter.
        super(context, toOptions(list));
        hahaItems = list;
    }

    private static List<BeautyOption> toOptions(List<BeautyItem> list) {
        List<BeautyOption> options = new ArrayList<>();
        for (BeautyItem item : list) {
            // the "none" item has no name resource: it shows the word "None"
            int name = item.getName() != 0 ? item.getName() : R.string.beauty_mh_no;
            options.add(new BeautyOption(item.getId(), name, item.getThumb(), item.isChecked()));
        }
        return options;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    @Override
    public void setOnItemClickListener(final OnItemClickListener itemClickListener) {
        if (itemClickListener == null) {
            super.setOnItemClickListener(null);
            return;
        }
        super.setOnItemClickListener(new OnItemClickListener<BeautyOption>() {
            @Override
            public void onItemClick(BeautyOption bean, int position) {
                BeautyItem item = hahaItems.get(position);
                // Compares by identity, so exactly the clicked object ends up checked even if two
                // items are equal.
                for (BeautyItem other : hahaItems) {
                    other.setChecked(other == item);
                }
                itemClickListener.onItemClick(item, position);
            }
        });
    }
}
