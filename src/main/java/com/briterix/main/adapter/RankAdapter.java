/*
 * Shows a ranking as a row of avatars, and the first three positions get their own background
 * images. The adapter works directly on the list passed to its constructor, and setList refills
 * that same list in place.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.glide.ImgLoader;
import com.briterix.main.R;
import com.briterix.main.bean.ListBean;

import java.util.List;

public class RankAdapter extends RecyclerView.Adapter<RankAdapter.RankViewHolder> {
    private Context context;
    private List<ListBean> items;

    public RankAdapter(Context context, List<ListBean> list) {
        this.context = context;
        // Keeps the caller's reference, so setList clears and refills the caller's list as well.
        // The list must be non-null and allow clear and addAll.
        items = list;
    }

    public void setList(List<ListBean> list) {
        items.clear();
        items.addAll(list);
        // Rebinds every row, so each one picks up its position-based background.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RankViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RankViewHolder(LayoutInflater.from(context).inflate(R.layout.item_main_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RankViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    class RankViewHolder extends RecyclerView.ViewHolder {
        private ImageView avatarView;
        private ImageView bgView;

        public RankViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            bgView = itemView.findViewById(R.id.bg);
        }

        /**
         * pos is the adapter position at bind time. It selects the background, so a row moved by a
         * partial update keeps its old background until it is rebound.
         */
        void bind(ListBean bean, int pos) {
            ImgLoader.display(context, bean.getAvatarThumb(), avatarView);
            // Positions 0, 1 and 2 get the head_1, head_2 and head_3 backgrounds. Any other
            // position has its background cleared here.
            if (pos == 0) {
                bgView.setImageResource(R.mipmap.head_1);
            } else if (pos == 1) {
                bgView.setImageResource(R.mipmap.head_2);
            } else if (pos == 2) {
                bgView.setImageResource(R.mipmap.head_3);
            } else {
                bgView.setImageDrawable(null);
            }
        }
    }
}
