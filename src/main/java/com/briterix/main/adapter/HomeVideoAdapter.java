/*
 * Shows home-feed videos as cards with cover, title, view count and, when present, the uploader's
 * avatar and name. One shared click listener serves every card: bind stores the row position as
 * the item view's tag, and the listener reads it back, checks the inherited canClick() gate and
 * reports the video to the base class's item click listener. removeVideo deletes a video by id and
 * rebinds the rows that shift.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.main.R;
import com.briterix.video.bean.VideoBean;

import java.util.List;

/**
 * 首页视频
 */
public class HomeVideoAdapter extends RefreshAdapter<VideoBean> {

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A false result from the inherited canClick() drops the tap before any lookup.
            if (!canClick()) {
                return;
            }
            Object tag = v.getTag();
            if (tag != null) {
                int position = (int) tag;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }
        }
    };

    public HomeVideoAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HomeVideoViewHolder(mInflater.inflate(R.layout.item_main_home_video, parent, false));
    }

    /**
     * Left empty because binding goes through the payload overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        ((HomeVideoViewHolder) holder).bind(mList.get(position), position, payload);
    }

    public void removeVideo(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        int length = mList.size();
        int position = -1;
        // Linear search that stops at the first bean whose id equals videoId; when none match,
        // position stays -1 and nothing changes.
        for (int i = 0; i < length; i++) {
            VideoBean videoBean = mList.get(i);
            if (videoId.equals(videoBean.getId())) {
                position = i;
                break;
            }
        }
        if (position >= 0) {
            mList.remove(position);
            notifyItemRemoved(position);
            // Rows after the removed one move up, so they are rebound with a payload to refresh
            // their position tags; e.g. removing index 0 of three makes the old index-1 card tag
            // itself 0.
            notifyItemRangeChanged(position, mList.size(), "payload");
        }
    }

    class HomeVideoViewHolder extends RecyclerView.ViewHolder {

        ImageView coverView;
        ImageView avatarView;
        TextView nameView;
        TextView titleView;
        TextView viewNumView;

        public HomeVideoViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.cover);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            titleView = itemView.findViewById(R.id.title);
            viewNumView = itemView.findViewById(R.id.num);
            itemView.setOnClickListener(itemClickListener);
        }

        void bind(VideoBean videoBean, int position, Object payload) {
            itemView.setTag(position);
            ImgLoader.display(mContext, videoBean.getThumb(), coverView);
            titleView.setText(videoBean.getTitle());
            viewNumView.setText(videoBean.getViewNum());
            UserBean u = videoBean.getUserBean();
            // Avatar and name are set only when the video carries a UserBean; otherwise those two
            // views are not touched.
            if (u != null) {
                ImgLoader.display(mContext, u.getAvatar(), avatarView);
                nameView.setText(u.getUserNiceName());
            }
        }
    }
}
