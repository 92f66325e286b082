/*
 * Shows videos in a grid where tapping a row makes it the single selected video. Clicks read the
 * row position from the view tag, move the checked flag from the old bean to the new one and
 * notify both rows with a "payload" update, which redraws just the check icon and private badge.
 * The chosen index lives in selectedPosition, and getSelectedVideo turns it back into a bean, or
 * null when no valid position is stored.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.glide.ImgLoader;
import com.briterix.main.R;
import com.briterix.video.bean.VideoBean;

import java.util.List;

public class VideoChooseAdapter extends RefreshAdapter<VideoBean> {

    private Drawable checkedDrawable;
    private Drawable uncheckedDrawable;

    public VideoChooseAdapter(Context context) {
        super(context);
        checkedDrawable = ContextCompat.getDrawable(context, R.mipmap.o_checked_1);
        uncheckedDrawable = ContextCompat.getDrawable(context, R.mipmap.o_checked_0);
    }

    /**
     * -1 means no video has been chosen yet.
     */
    private int selectedPosition = -1;

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object obj = v.getTag();
            if (obj == null) {
                return;
            }
            // The tag holds the Integer position written on a full bind; rows without a tag ignore
            // taps.
            int position = (int) obj;
            // A tap on the current selection changes nothing, so it cannot be unselected this way.
            if (position != selectedPosition) {
                // The old selection is cleared only while its stored position still lies inside
                // the list.
                if (selectedPosition >= 0 && selectedPosition < mList.size()) {
                    mList.get(selectedPosition).setChecked(false);
                    notifyItemChanged(selectedPosition, "payload");
                }
                mList.get(position).setChecked(true);
                notifyItemChanged(position, "payload");
                selectedPosition = position;
            }
        }
    };

    public VideoBean getSelectedVideo() {
        // Returns null for -1 or for a stored position beyond the current list size.
        return selectedPosition >= 0 && selectedPosition < mList.size() ? mList.get(selectedPosition) : null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoChooseViewHolder(mInflater.inflate(R.layout.item_video_wall_choose, parent, false));
    }

    /**
     * Hands bind a non-null payload, so binding through this overload skips the tag, thumbnail and
     * title and refreshes only the selection icon and the private badge.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VideoChooseViewHolder) holder).bind(mList.get(position), position, "payload");
    }


    /**
     * The overload RecyclerView uses. No payloads means a full bind with null; otherwise the first
     * payload is passed on and only the selection state is redrawn.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        ((VideoChooseViewHolder) holder).bind(mList.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    class VideoChooseViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView checkIcon;
        TextView title;
        ImageView privateIcon;

        public VideoChooseViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            checkIcon = itemView.findViewById(R.id.check);
            title = itemView.findViewById(R.id.title);
            privateIcon = itemView.findViewById(R.id.img_private);
            itemView.setOnClickListener(itemClickListener);
        }

        void bind(VideoBean bean, int position, Object payload) {
            // The tag, thumbnail and title are set only on a full bind, and payload updates keep
            // them.
            if (payload == null) {
                itemView.setTag(position);
                ImgLoader.display(mContext, bean.getThumb(), img);
                title.setText(bean.getTitle());
            }
            checkIcon.setBackground(bean.isChecked() ? checkedDrawable : uncheckedDrawable);
            if (bean.isPrivate()) {
                privateIcon.setVisibility(View.VISIBLE);
            } else {
                privateIcon.setVisibility(View.GONE);
            }

        }
    }
}
