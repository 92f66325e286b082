/*
 * Shows the user's own videos from RefreshAdapter's mList, each with a thumbnail, title, status
 * label and private marker. Each row's position is stored as its tag. The click listener reads it
 * back, fetches the bean and passes both bean and position to the base adapter's item listener.
 * removeVideo drops a video by id and keeps the remaining rows' tags in step.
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
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.video.bean.VideoBean;

public class MyVideoAdapter extends RefreshAdapter<VideoBean> {
    /**
     * Status labels are read from resources once, in the constructor.
     */
    private String verifyText;
    private String rejectText;
    private View.OnClickListener itemClickListener;

    public MyVideoAdapter(Context context) {
        super(context);
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                // The position comes from the tag set at the last bind, which is why removeVideo
                // rebinds the rows below a removed one.
                int position = (int) obj;
                VideoBean bean = (VideoBean) mList.get(position);
                if (bean != null && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(bean, position);
                }
            }
        };
        verifyText = WordUtil.getString(R.string.video_status_verify);
        rejectText = WordUtil.getString(R.string.video_status_reject);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(mInflater.inflate(R.layout.item_video_home_my, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((VideoViewHolder) vh).bind(mList.get(position), position);
    }

    /**
     * An empty id is ignored. Only the first matching video is removed, and notifyItemRemoved lets
     * the list animate instead of rebinding everything. The rows below are rebound so that their
     * position tags follow the shift.
     */
    public void removeVideo(String videoId) {
        if (TextUtils.isEmpty(videoId)) {
            return;
        }
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            if (videoId.equals(mList.get(i).getId())) {
                mList.remove(i);
                notifyItemRemoved(i);
                // For example, with 10 rows, removing index 3 leaves 9 rows, and the 6 rows at
                // positions 3 to 8 are rebound with their new position tags.
                notifyItemRangeChanged(i, mList.size() - i);
                break;
            }
        }
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbView;
        TextView titleView;
        TextView statusView;
        ImageView privateView;

        public VideoViewHolder(View itemView) {
            super(itemView);
            thumbView = itemView.findViewById(R.id.img);
            titleView = itemView.findViewById(R.id.title);
            statusView =  itemView.findViewById(R.id.status);
            privateView = itemView.findViewById(R.id.img_private);
            itemView.setOnClickListener(itemClickListener);
        }

        void bind(VideoBean bean, int position) {
            itemView.setTag(position);
            ImgLoader.display(mContext, bean.getThumb(), thumbView);
            titleView.setText(bean.getTitle());
            // Status 1 hides the label with INVISIBLE, keeping its space. Status 0 shows the
            // verify text, and any other value shows the reject text.
            if (bean.getStatus() == 1) {
                if (statusView.getVisibility() == View.VISIBLE) {
                    statusView.setVisibility(View.INVISIBLE);
                }
            } else {
                if (statusView.getVisibility() != View.VISIBLE) {
                    statusView.setVisibility(View.VISIBLE);
                }
                if (bean.getStatus() == 0) {
                    statusView.setText(verifyText);
                } else {
                    statusView.setText(rejectText);
                }
            }

            // The private marker uses GONE, unlike the status label, so it takes no space when
            // hidden.
            if (bean.isPrivate()) {
                privateView.setVisibility(View.VISIBLE);
            } else {
                privateView.setVisibility(View.GONE);
            }
        }
    }


}
