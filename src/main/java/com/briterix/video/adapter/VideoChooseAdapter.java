/*
 * Lists local videos as thumbnail-and-duration cells in a RecyclerView and reports a tapped video
 * to an OnItemClickListener. Each bind stores the video bean in the cell's tag, and one shared
 * click listener reads it back instead of looking up a position.
 */
package com.briterix.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.glide.ImgLoader;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.video.R;
import com.briterix.video.bean.VideoChooseBean;

import java.util.List;

public class VideoChooseAdapter extends RecyclerView.Adapter<VideoChooseAdapter.VideoChooseViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list reference rather than a copy, so the item count and bound data
     * follow that list once the adapter is notified.
     */
    private List<VideoChooseBean> videoChooses;
    private View.OnClickListener clickListener;
    private OnItemClickListener<VideoChooseBean> itemClickListener;

    public VideoChooseAdapter(Context context, List<VideoChooseBean> list) {
        this.context = context;
        this.videoChooses = list;
        inflater = LayoutInflater.from(context);
        // Shared by all cells; it ignores taps until setOnItemClickListener has been called, and
        // passes 0 as the position because the tag carries the bean itself.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj != null && itemClickListener != null) {
                    itemClickListener.onItemClick((VideoChooseBean) obj, 0);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener<VideoChooseBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public VideoChooseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoChooseViewHolder(inflater.inflate(R.layout.item_video_choose_local, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoChooseViewHolder holder, int position) {
        holder.bind(videoChooses.get(position));
    }

    @Override
    public int getItemCount() {
        return videoChooses.size();
    }

    class VideoChooseViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        TextView durationView;

        public VideoChooseViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.cover);
            durationView = itemView.findViewById(R.id.duration);
            itemView.setOnClickListener(clickListener);
        }

        void bind(VideoChooseBean videoChooseBean) {
            // Reset on every bind so a recycled cell reports the video it currently shows.
            itemView.setTag(videoChooseBean);
            // The cover comes from the video file path through displayVideoThumb, not from an
            // image URL, and the duration text is the bean's string.
            ImgLoader.displayVideoThumb(context, videoChooseBean.getVideoPath(), coverView);
            durationView.setText(videoChooseBean.getDurationString());
        }
    }
}
