/*
 * Shows music categories as image-and-title cells in a RecyclerView and reports a tapped category
 * to an OnItemClickListener. Each bind stores the category bean in the cell's tag, and one shared
 * click listener reads it back, so no position lookup is needed.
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
import com.briterix.video.bean.MusicClassBean;

import java.util.List;

public class MusicClassAdapter extends RecyclerView.Adapter<MusicClassAdapter.MusicClassViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list reference rather than a copy, so getItemCount and bind read it
     * directly and changes to it show once the adapter is notified.
     */
    private List<MusicClassBean> musicClasses;
    private View.OnClickListener clickListener;
    private OnItemClickListener<MusicClassBean> itemClickListener;

    public MusicClassAdapter(Context context, List<MusicClassBean> list) {
        this.context = context;
        this.musicClasses = list;
        inflater = LayoutInflater.from(context);
        // Shared by all cells; it ignores taps until setOnItemClickListener has been called, and
        // passes 0 as the position because the tag already carries the bean.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj != null && itemClickListener != null) {
                    itemClickListener.onItemClick((MusicClassBean) obj, 0);
                }
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener<MusicClassBean> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public MusicClassViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MusicClassViewHolder(inflater.inflate(R.layout.item_music_class, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MusicClassViewHolder holder, int position) {
        holder.bind(musicClasses.get(position));
    }

    @Override
    public int getItemCount() {
        return musicClasses.size();
    }

    class MusicClassViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView titleView;

        public MusicClassViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            titleView = itemView.findViewById(R.id.text);
            itemView.setOnClickListener(clickListener);
        }

        void bind(MusicClassBean musicClassBean) {
            // Reset on every bind so a recycled cell reports the category it currently shows, not
            // an earlier one.
            itemView.setTag(musicClassBean);
            ImgLoader.display(context, musicClassBean.getImg_url(), imageView);
            titleView.setText(musicClassBean.getTitle());
        }
    }
}
