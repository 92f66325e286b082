/*
 * Shows downloadable stickers as thumbnails and moves a single checked mark among them,
 * downloading a sticker before it can be checked. selectedPosition is -1 when no sticker is
 * checked. Both selectPosition and the click listener change checked flags on the model items and
 * then request "payload" rebinds. The click path first checks that BeautyManager reports ready. A
 * sticker already downloaded is checked at once. Otherwise it shows a downloading state and waits
 * for BeautyManager.downloadSticker's callback before selecting. Only clicks notify the item
 * listener; selectPosition changes the highlight silently.
 */
package com.briterix.beauty.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.beauty.R;
import com.briterix.beauty.manager.BeautyManager;
import com.briterix.beauty.model.ResourceInfo;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.interfaces.OnItemClickListener;
import com.briterix.common.utils.ToastUtil;

import java.util.List;

/**
 * 贴纸
 */

public class StickerAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ResourceInfo> items;
    /**
     * -1 means no sticker is checked.
     */
    private int selectedPosition = -1;
    private LayoutInflater inflater;
    private OnItemClickListener<ResourceInfo> itemClickListener;
    private Drawable checkDrawable;

    public StickerAdapter(Context context, List<ResourceInfo> list) {
        this.context = context;
        items = list;
        inflater = LayoutInflater.from(context);
        checkDrawable = ContextCompat.getDrawable(context, R.drawable.bg_tiezhi_check);
    }

    /**
     * 选择贴纸效果
     */
    public void selectPosition(int position) {
        // Selecting the current position again does nothing; passing -1 only clears the current
        // check.
        if (selectedPosition == position) {
            return;
        }
        // The new item is checked before the old one is cleared; a negative position skips this
        // step, so selectPosition(-1) on row 2 just unchecks row 2.
        if (position >= 0) {
            ResourceInfo bean = items.get(position);
            bean.setChecked(true);
            notifyItemChanged(position, "payload");
        }
        if (selectedPosition >= 0) {
            items.get(selectedPosition).setChecked(false);
            notifyItemChanged(selectedPosition, "payload");
        }
        selectedPosition = position;
    }

    public void setOnItemClickListener(OnItemClickListener<ResourceInfo> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new StickerViewHolder(inflater.inflate(R.layout.item_tiezhi, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        ((StickerViewHolder) vh).bind(items.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }



    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clicks are ignored entirely until BeautyManager reports ready.
            if (!BeautyManager.getInstance().isReady()) {
                return;
            }
            final int position = (int) v.getTag();
            // Re-clicking the checked sticker does nothing; there is no way to uncheck it by
            // clicking.
            if (selectedPosition == position) {
                return;
            }
            final ResourceInfo bean = items.get(position);
            if (bean.isDownloaded()) {
                bean.setChecked(true);
                notifyItemChanged(position, "payload");
                // With nothing checked yet (-1), there is no previous row to clear.
                if (selectedPosition >= 0) {
                    items.get(selectedPosition).setChecked(false);
                    notifyItemChanged(selectedPosition, "payload");
                }
                selectedPosition = position;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean, position);
                }
            } else {
                // 未下载的贴纸先下载，成功后再选中
                bean.setDownloading(true);
                notifyItemChanged(position, "payload");
                BeautyManager.downloadSticker(bean.getName(), new CommonCallback<Boolean>() {
                    @Override
                    public void callback(Boolean isSuccess) {
                        // The item's state is updated from the result, so a failed download leaves
                        // it not downloaded and a later click retries.
                        bean.setDownloading(false);
                        bean.setDownloaded(isSuccess);
                        if (isSuccess) {
                            bean.setChecked(true);
                            // selectedPosition is read when the callback runs, so a selection made
                            // during the download is the one that gets cleared.
                            if (selectedPosition >= 0) {
                                items.get(selectedPosition).setChecked(false);
                                notifyItemChanged(selectedPosition, "payload");
                            }
                            selectedPosition = position;
                            if (itemClickListener != null) {
                                itemClickListener.onItemClick(bean, position);
                            }
                        } else {
                            ToastUtil.show(R.string.beauty_mh_009);
                        }
                        // Rebinds the clicked row in both outcomes, hiding the indicator and
                        // updating the check and download arrow.
                        notifyItemChanged(position, "payload");
                    }
                });
            }

        }
    };

    class StickerViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbView;
        View downloadingView;
        View arrowView;
        View bgView;

        public StickerViewHolder(@NonNull View itemView) {
            super(itemView);
            bgView = itemView.findViewById(R.id.bg);
            thumbView = itemView.findViewById(R.id.thumb);
            arrowView = itemView.findViewById(R.id.down_arrow);
            downloadingView = itemView.findViewById(R.id.download_ing);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * The thumbnail and tag are set only on a full bind; every bind also redraws the check
         * background and the downloading and arrow indicators.
         */
        void bind(ResourceInfo bean, int position, Object payload) {
            if (payload == null) {
                itemView.setTag(position);
                ImgLoader.display(context, bean.getThumb(), thumbView);
            }
            // A null background removes the check highlight.
            bgView.setBackground(bean.isChecked() ? checkDrawable : null);
            if (bean.isDownloading()) {
                if (downloadingView.getVisibility() != View.VISIBLE) {
                    downloadingView.setVisibility(View.VISIBLE);
                }
            } else {
                if (downloadingView.getVisibility() == View.VISIBLE) {
                    downloadingView.setVisibility(View.INVISIBLE);
                }
            }
            // The download arrow stays visible until the sticker is marked downloaded.
            if (bean.isDownloaded()) {
                if (arrowView.getVisibility() == View.VISIBLE) {
                    arrowView.setVisibility(View.INVISIBLE);
                }
            } else {
                if (arrowView.getVisibility() != View.VISIBLE) {
                    arrowView.setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
