/*
 * Shows home photos as thumbnails with a view count, blurring the thumbnail of private photos. A
 * shared click listener reads the row position from the tag set in bind and passes the photo to
 * the base class's item click listener. updateCanSee and updateWatchNum let callers change one
 * photo, found by id, after the list is shown.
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
import com.briterix.main.R;
import com.briterix.main.bean.PhotoBean;

/**
 * 首页照片
 */
public class PhotoAdapter extends RefreshAdapter<PhotoBean> {

    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            int position = (int) tag;
            PhotoBean photoBean = mList.get(position);
            // A null entry in the list is skipped, so the item click listener is never called with
            // a null photo.
            if (photoBean == null) {
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(photoBean, position);
            }
        }
    };

    public PhotoAdapter(Context context) {
        super(context);
    }

    /**
     * Sets the flag on the first photo whose id matches and stops; an empty or null id returns at
     * once.
     */
    public void updateCanSee(String id, int canSee) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        int length = mList.size();
        for (int i = 0; i < length; i++) {
            PhotoBean bean = mList.get(i);
            if (id.equals(bean.getId())) {
                bean.setCansee(canSee);
                break;
            }
        }
    }

    /**
     * Updates the first matching photo's view count and calls notifyItemChanged for its index, so
     * only that row is rebound with the new number.
     */
    public void updateWatchNum(String id, String watchNum) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        int length = mList.size();
        for (int i = 0; i < length; i++) {
            PhotoBean bean = mList.get(i);
            if (id.equals(bean.getId())) {
                bean.setViews(watchNum);
                notifyItemChanged(i);
                break;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(mInflater.inflate(R.layout.item_photo_home, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PhotoViewHolder) holder).bind(mList.get(position), position);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView watchNumView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img);
            watchNumView = itemView.findViewById(R.id.watch_num);
            itemView.setOnClickListener(itemClickListener);
        }

        void bind(PhotoBean photoBean, int position) {
            itemView.setTag(position);
            watchNumView.setText(photoBean.getViews());
            // isPrivate() decides whether the thumbnail is loaded blurred through displayBlur or
            // plainly through display.
            if (photoBean.isPrivate()) {
                ImgLoader.displayBlur(mContext, photoBean.getThumb(), imageView);
            } else {
                ImgLoader.display(mContext, photoBean.getThumb(), imageView);
            }
        }
    }
}
