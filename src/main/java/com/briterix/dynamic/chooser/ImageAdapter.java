/*
 * Shows a list of image paths, one ImageView per item, and reports taps on an image with its path
 * and position. setList replaces the adapter's own list and must run before RecyclerView asks for
 * a count, because imageList is only created there.
 */
package com.briterix.dynamic.chooser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.glide.ImgLoader;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.dynamic.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    private List<String> imageList;
    private OnItemClickListener<String> itemClickListener;
    private Context context;

    public ImageAdapter(Context context) {
        this.context = context;
    }

    /**
     * The given list's items are copied into the adapter's own list, so later changes to the
     * caller's list do not show until setList runs again.
     */
    public void setList(List<String> list) {
        if (imageList == null) {
            imageList = new ArrayList<>();
        } else {
            imageList.clear();
        }
        imageList.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<String> listener) {
        itemClickListener = listener;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dynamic_img2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        holder.bind(imageList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {

        private String path;
        private int position;
        private ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            // The listener is read once when the holder is created, so it must be set before rows
            // are created. A holder made without it never reports clicks.
            if (itemClickListener != null) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(path, position);
                    }
                });
            }
        }

        /**
         * Path and position are stored on each bind so that a click reports the values of the
         * current bind.
         */
        void bind(String path, int position) {
            this.path = path;
            this.position = position;
            ImgLoader.display(context, path, imageView);
        }
    }
}
