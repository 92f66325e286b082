/*
 * Drives a fixed grid of six cover cells for the user's wall. The first mList.size() cells show
 * images or videos with a delete button, and any cells past the end of the list act as add slots.
 * Taps on a cover, an add slot or a delete button go to a WallActionListener set by the caller. As
 * an ItemTouchHelperAdapter, it lets a drag helper reorder filled cells through onItemMove and
 * remove them through onItemDismiss, and both keep the six-cell count.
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
import com.briterix.common.custom.draghelper.ItemTouchHelperAdapter;
import com.briterix.common.custom.draghelper.ItemTouchHelperViewHolder;
import com.briterix.common.custom.draghelper.OnStartDragListener;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.WallBean;

import java.util.Collections;

public class WallAdapter extends RefreshAdapter<WallBean> implements ItemTouchHelperAdapter {

    /**
     * Drag-start callback passed in by the caller and kept for the adapter's lifetime.
     */
    private final OnStartDragListener startDragListener;
    private String verifyText;
    private String rejectText;
    private View.OnClickListener itemClickListener;
    private View.OnClickListener addClickListener;
    private WallActionListener actionListener;

    public WallAdapter(Context context, OnStartDragListener dragListener) {
        super(context);
        startDragListener = dragListener;
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                int p = (int) obj;
                if (p < mList.size()) {
                    WallBean vo = mList.get(p);
                    if (vo != null) {
                        if (actionListener != null) {
                            actionListener.onItemClick2(vo);
                        }
                    }
                }

            }
        };
        addClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (actionListener != null) {
                    actionListener.onAddClick();
                }
            }
        };
        verifyText = WordUtil.getString(R.string.video_status_verify);
        rejectText = WordUtil.getString(R.string.video_status_reject);
        // Without stable ids, RecyclerView tracks cells by position, which matches the moves and
        // removals notified below.
        setHasStableIds(false);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WallViewHolder(mInflater.inflate(R.layout.item_my_cover, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        WallViewHolder vh2 = (WallViewHolder) vh;
        WallBean vo = null;
        // Positions at or past the list size have no bean; for example, with three entries, cells
        // 3 to 5 take the add-slot branch.
        if (position < mList.size()) {
            vo = mList.get(position);
        }

        if (vo == null) {
            // empty slot: show the add button
            vh2.coverView.setImageResource(R.mipmap.o_me_add);
            // The cover listener is set in both branches because a recycled holder can move
            // between add slots and filled cells.
            vh2.coverView.setOnClickListener(addClickListener);
            vh2.statusView.setVisibility(View.INVISIBLE);
            vh2.deleteView.setVisibility(View.INVISIBLE);
            vh2.playIcon.setVisibility(View.INVISIBLE);
        } else {
            // Final copy captured by the listeners below, so each tap reports the bean bound at
            // this time.
            final WallBean bean = vo;
            ImgLoader.display(mContext, vo.getThumb(), vh2.coverView);
            // The status label is hidden for filled cells too; only the delete button becomes
            // visible here.
            vh2.statusView.setVisibility(View.INVISIBLE);
            vh2.deleteView.setVisibility(View.VISIBLE);
            if (vo.isVideo()) {
                if (vh2.playIcon.getVisibility() != View.VISIBLE) {
                    vh2.playIcon.setVisibility(View.VISIBLE);
                }
            } else {
                if (vh2.playIcon.getVisibility() == View.VISIBLE) {
                    vh2.playIcon.setVisibility(View.INVISIBLE);
                }
            }
            vh2.coverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onItemClick2(bean);
                    }
                }
            });
            View.OnLongClickListener longClickListener = new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return false;
                }
            };
            vh2.coverView.setOnLongClickListener(longClickListener);
            vh2.setView.setOnLongClickListener(longClickListener);
            vh2.itemView.setOnLongClickListener(longClickListener);

            vh2.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onDeleteClick(bean);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at six whatever mList holds, so an empty list shows six add slots and
        // entries past index 5 get no cell.
        return 6;
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Both positions must hold list entries, so an add slot can neither be dragged nor receive
        // a dragged cell. For example, with four entries a move from 1 to 2 swaps them, while a
        // move to 4 returns false and changes nothing.
        if (fromPosition < mList.size() && toPosition < mList.size()) {
            Collections.swap(mList, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            return true;
        }
        return false;
    }

    @Override
    public void onItemDismiss(int position) {
        // Dismissing an add slot does nothing because there is no list entry to remove. The grid
        // keeps six cells, so a cell comes in at the end for the one removed.
        if (position < mList.size()) {
            mList.remove(position);
            notifyItemRemoved(position);
            notifyItemInserted(getItemCount() - 1);
        }
    }

    /**
     * Counts the list entries whose isAdd() is false; an empty list gives 0.
     */
    public int getNonAddCount() {
        int count = 0;
        for (WallBean vo : mList) {
            if (!vo.isAdd()) {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns true as soon as one entry is a video, and false for an empty list.
     */
    public boolean hasVideo() {
        for (WallBean vo : mList) {
            if (vo.isVideo()) {
                return true;
            }
        }
        return false;
    }

    class WallViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        ImageView coverView;
        TextView statusView;
        TextView setView;
        ImageView deleteView;
        View playIcon;


        public WallViewHolder(@NonNull View itemView) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.iv_cover);
            statusView = (TextView) itemView.findViewById(R.id.status);
            setView = (TextView) itemView.findViewById(R.id.tv_set);
            deleteView = (ImageView) itemView.findViewById(R.id.iv_delete);
            playIcon = itemView.findViewById(R.id.icon_play);
        }

        /**
         * Drag-highlight callbacks from the drag helper; both leave the cell unchanged.
         */
        @Override
        public void onItemSelected() {
        }

        @Override
        public void onItemClear() {
        }
    }


    public void setActionListener(WallActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface WallActionListener {
        void onAddClick();

        void onItemClick2(WallBean vo);

        void onDeleteClick(WallBean vo);

        void onSetClick(WallBean vo);
    }

}
