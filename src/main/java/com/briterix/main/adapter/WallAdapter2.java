/*
 * Shows wall items plus entries flagged as add items, which render as an add button.
 * getItemViewType gives add items their own view type. Two shared click listeners route taps,
 * through an optional WallActionListener, either to onAddClick or to onWallClick with the bean
 * stored in the row's tag. getWallCount and hasVideo scan mList, respectively skipping add entries
 * and looking for a video item.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.glide.ImgLoader;
import com.briterix.main.R;
import com.briterix.main.bean.WallBean;

public class WallAdapter2 extends RefreshAdapter<WallBean> {

    private WallActionListener actionListener;

    /**
     * Any value other than the 0 used for ordinary items would work; -1 keeps the two types apart.
     */
    private static final int TYPE_ADD = -1;

    public WallAdapter2(Context context) {
        super(context);
    }


    @Override
    public int getItemViewType(int position) {

        if (mList.get(position).isAdd()) {
            return TYPE_ADD;
        }
        return 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            return new AddViewHolder(mInflater.inflate(R.layout.item_my_wall_add, parent, false));
        }
        return new WallViewHolder(mInflater.inflate(R.layout.item_my_wall, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Add rows have a fixed layout and need no binding, so only wall rows are bound.
        if (holder instanceof WallViewHolder) {
            ((WallViewHolder) holder).bind(mList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Counts only real wall items; with three photos and one add entry, it returns 3.
     */
    public int getWallCount() {
        int count = 0;
        for (WallBean wallBean : mList) {
            if (!wallBean.isAdd()) {
                count++;
            }
        }
        return count;
    }

    /**
     * True as soon as any item, add entries included, reports isVideo; false for an empty list.
     */
    public boolean hasVideo() {

        for (WallBean wallBean : mList) {
            if (wallBean.isVideo()) {
                return true;
            }
        }
        return false;
    }


    /**
     * One listener is shared by all add rows, since it needs no data from the row.
     */
    private View.OnClickListener addClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (actionListener != null) {
                actionListener.onAddClick();
            }
        }
    };

    class AddViewHolder extends RecyclerView.ViewHolder {

        public AddViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(addClickListener);
        }
    }

    private View.OnClickListener wallClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The bean comes from the tag set in bind, so the callback gets the bean the recycled
            // row currently shows.
            Object obj = v.getTag();
            if (obj != null && actionListener != null) {
                actionListener.onWallClick((WallBean) obj);
            }
        }
    };

    class WallViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb;
        View playIcon;

        public WallViewHolder(View itemView) {
            super(itemView);
            thumb = itemView.findViewById(R.id.img);
            playIcon = itemView.findViewById(R.id.icon_play);
            itemView.setOnClickListener(wallClickListener);
        }

        void bind(WallBean bean) {
            itemView.setTag(bean);
            ImgLoader.display(mContext, bean.getThumb(), thumb);
            if (bean.isVideo()) {
                // Visibility is changed only when it differs. A non-video item hides the icon as
                // INVISIBLE, so it keeps its layout space.
                if (playIcon.getVisibility() != View.VISIBLE) {
                    playIcon.setVisibility(View.VISIBLE);
                }
            } else {
                if (playIcon.getVisibility() == View.VISIBLE) {
                    playIcon.setVisibility(View.INVISIBLE);
                }
            }
        }

    }

    public void setActionListener(WallActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callbacks for taps on wall items and on add entries.
     */
    public interface WallActionListener {
        void onWallClick(WallBean bean);

        void onAddClick();
    }


}
