/*
 * Shows gift entries from the list held by RefreshAdapter, each with its thumbnail, its name and a
 * count line. The second constructor hands an initial list to the base class, and both
 * constructors set the same count prefix.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.StringUtil;
import com.briterix.main.R;
import com.briterix.main.bean.GiftCabBean;

import java.util.List;

public class GiftCabAdapter extends RefreshAdapter<GiftCabBean> {
    /**
     * Prefix placed before each gift's number on the count line.
     */
    private String countPrefix;

    public GiftCabAdapter(Context context) {
        super(context);
        this.countPrefix = "x";
    }

    public GiftCabAdapter(Context context,List<GiftCabBean> list) {
        super(context,list);
        countPrefix = "x";
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GiftCabViewHolder(mInflater.inflate(R.layout.item_gift_cab, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((GiftCabViewHolder) vh).bind(mList.get(position));
    }

    class GiftCabViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameView;
        TextView countView;

        public GiftCabViewHolder(View itemView){
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.icon);
            nameView = (TextView) itemView.findViewById(R.id.name);
            countView = (TextView) itemView.findViewById(R.id.count);
        }

        /**
         * Every field is rewritten on each bind, so a recycled holder keeps nothing from its
         * previous gift. The count text is built by StringUtil.contact from the "x" prefix and
         * getNum().
         */
        void bind(GiftCabBean vo){
            ImgLoader.display(mContext, vo.getThumb(), imageView);
            nameView.setText(vo.getName());
            countView.setText(StringUtil.contact(countPrefix, vo.getNum()));
        }
    }


}
