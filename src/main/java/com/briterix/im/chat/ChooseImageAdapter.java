/*
 * Shows a grid of local images, each with a checkmark, and lets the user tick up to six of them. A
 * shared click listener reads the item position that bind stores as the view tag, flips the bean's
 * checked flag and keeps a running count. It then asks for a partial rebind with a payload, so
 * only the checkmark icon is redrawn and the cover is not reloaded. getSelectedPaths walks the
 * list in order and collects the absolute paths of the checked files.
 */
package com.briterix.im.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.ToastUtil;
import com.briterix.im.R;
import com.briterix.im.bean.ChatChooseImageBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseImageAdapter extends RecyclerView.Adapter<ChooseImageAdapter.ChooseImageHolder> {

    private Context context;
    private List<ChatChooseImageBean> images;
    private LayoutInflater inflater;
    private Drawable checkedIcon;
    private Drawable uncheckedIcon;
    private View.OnClickListener clickListener;
    /**
     * Number of images ticked through clicks in this adapter; it is not derived from the beans'
     * starting flags, and it enforces the limit of six.
     */
    private int checkedCount;
    /**
     * Reused across calls to getSelectedPaths, and it stays null until some image is found
     * checked.
     */
    private ArrayList<String> selectedPaths;

    public ChooseImageAdapter(Context context, List<ChatChooseImageBean> images) {
        this.context = context;
        this.images = images;
        inflater = LayoutInflater.from(context);
        checkedIcon = ContextCompat.getDrawable(context, R.mipmap.icon_checked);
        uncheckedIcon = ContextCompat.getDrawable(context, R.mipmap.icon_checked_none);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                // The stored tag can point past the end if the list shrank after the last bind, so
                // such clicks are dropped.
                if (position < 0 || position >= ChooseImageAdapter.this.images.size()) {
                    return;
                }
                ChatChooseImageBean chatChooseImageBean = ChooseImageAdapter.this.images.get(position);
                if (chatChooseImageBean.isChecked()) {
                    //选中的，取消选中
                    chatChooseImageBean.setChecked(false);
                    checkedCount = checkedCount - 1;
                    // Clamped so an unchecking click never drives the count below zero.
                    if (checkedCount < 0) {
                        checkedCount = 0;
                    }

                } else {
                    //选中
                    if (checkedCount >= 6) {
                        // With six already ticked, a tap on an unticked image shows a toast and
                        // leaves that bean unchecked; for example, a count of 6 plus one more tap
                        // changes nothing.
                        ToastUtil.show(R.string.choose_image_max);
                        return;
                    }
                    chatChooseImageBean.setChecked(true);
                    checkedCount++;
                }
                // A non-empty payload reaches the three-argument onBindViewHolder, so bind skips
                // the cover load and only swaps the checkmark.
                ChooseImageAdapter.this.notifyItemChanged(position, "payload");
            }
        };
    }


    @Override
    public ChooseImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseImageHolder(inflater.inflate(R.layout.item_chat_choose_img, parent, false));
    }

    /**
     * Left empty because RecyclerView calls the payload overload for every bind, where an empty
     * payload list means a full bind.
     */
    @Override
    public void onBindViewHolder(ChooseImageHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(ChooseImageHolder holder, int position, List<Object> payloads) {
        holder.bind(images.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }


    class ChooseImageHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        ImageView img;

        public ChooseImageHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            img = (ImageView) itemView.findViewById(R.id.img);
            itemView.setOnClickListener(clickListener);
        }

        void bind(ChatChooseImageBean chatChooseImageBean, int position, Object payload) {
            // Refreshed on every bind, so a recycled holder always reports its current position to
            // the shared click listener.
            itemView.setTag(position);
            if (payload == null) {
                ImgLoader.display(context, chatChooseImageBean.getImageFile(), cover);
            }
            img.setImageDrawable(chatChooseImageBean.isChecked() ? checkedIcon : uncheckedIcon);
        }
    }

    public ArrayList<String> getSelectedPaths() {
        // The same list object is cleared and refilled on each call, so a result held from an
        // earlier call changes as well.
        if (selectedPaths != null) {
            selectedPaths.clear();
        }
        for (ChatChooseImageBean bean : images) {
            if (bean.isChecked()) {
                if (selectedPaths == null) {
                    selectedPaths = new ArrayList<>();
                }
                selectedPaths.add(bean.getImageFile().getAbsolutePath());
            }
        }
        // Returns null if no image has ever been found checked; after that, an empty list when
        // none are checked.
        return selectedPaths;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
