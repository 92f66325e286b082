/*
 * Shows the user's own photos as tiles with a cover, a view count, a review-status label and a
 * private mark. Tile taps go to the item-click listener kept by RefreshAdapter. One click listener
 * is created in the constructor and attached to every tile. bind stores the adapter position in
 * the tile's tag so that this listener can look the photo up in mList.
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
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.PhotoBean;

public class PhotoAdapter2 extends RefreshAdapter<PhotoBean> {

    private String verifyText;
    private String rejectText;
    private View.OnClickListener itemClickListener;

    public PhotoAdapter2(Context context) {
        super(context);
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                // The tag holds the position from the last bind, so the lookup goes through mList
                // rather than a captured bean; a null entry at that position is ignored.
                int position = (int) obj;
                PhotoBean photo = mList.get(position);
                if (photo != null) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(photo, position);
                    }
                }
            }
        };
        verifyText = WordUtil.getString(R.string.video_status_verify);
        rejectText = WordUtil.getString(R.string.video_status_reject);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(mInflater.inflate(R.layout.item_photo_my, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((PhotoViewHolder) vh).bind(mList.get(position), position);
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        TextView statusView;
        TextView watchNumView;
        ImageView privateView;


        public PhotoViewHolder(View itemView) {
            super(itemView);
            coverView = (ImageView) itemView.findViewById(R.id.img);
            statusView = (TextView) itemView.findViewById(R.id.status);
            watchNumView = (TextView) itemView.findViewById(R.id.watch_num);
            privateView = (ImageView) itemView.findViewById(R.id.img_private);
            itemView.setOnClickListener(itemClickListener);
        }

        void bind(PhotoBean photo, int position) {
            // Stored as a boxed Integer, which the shared listener unboxes with its int cast.
            itemView.setTag(position);
            ImgLoader.display(mContext, photo.getThumb(), coverView);
            watchNumView.setText(photo.getViews());
            // Status 1 hides the label, 0 shows the verify text, and every other value shows the
            // reject text. The label is hidden with INVISIBLE, so its space stays in the tile.
            if (photo.getStatus() == 1) {
                if (statusView.getVisibility() == View.VISIBLE) {
                    statusView.setVisibility(View.INVISIBLE);
                }
            } else {
                if (statusView.getVisibility() != View.VISIBLE) {
                    statusView.setVisibility(View.VISIBLE);
                }
                if (photo.getStatus() == 0) {
                    statusView.setText(verifyText);
                } else {
                    statusView.setText(rejectText);
                }
            }
            // Set on every bind so that a recycled tile does not keep the previous photo's private
            // mark; GONE also removes the mark's space.
            if (photo.isPrivate()) {
                privateView.setVisibility(View.VISIBLE);
            } else {
                privateView.setVisibility(View.GONE);
            }
        }
    }
}
