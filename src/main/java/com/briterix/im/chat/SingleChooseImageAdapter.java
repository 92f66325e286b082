/*
 * Shows local images, each with a checkmark, and lets the user choose exactly one; tapping the
 * chosen image again opens a full-size preview. selectedPosition tracks the chosen index from
 * clicks. A new pick unchecks the old bean, checks the new one and rebinds both with a payload, so
 * only their checkmark icons change. getSelectedFile returns the chosen bean's file, or null when
 * nothing has been picked.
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

import com.briterix.common.activity.AbsActivity;
import com.briterix.common.glide.ImgLoader;
import com.briterix.im.R;
import com.briterix.im.bean.ChatChooseImageBean;
import com.briterix.im.dialog.ChatImagePrevDialog;

import java.io.File;
import java.util.List;

public class SingleChooseImageAdapter extends RecyclerView.Adapter<SingleChooseImageAdapter.SingleChooseImageHolder> {

    private Context context;
    private List<ChatChooseImageBean> images;
    private LayoutInflater inflater;
    private Drawable checkedIcon;
    private Drawable uncheckedIcon;
    private View.OnClickListener clickListener;
    private int selectedPosition;//当前选中的位置
    private static final int NO_SELECTION = -1;

    public SingleChooseImageAdapter(Context context, List<ChatChooseImageBean> images) {
        this.context = context;
        this.images = images;
        inflater = LayoutInflater.from(context);
        // Starts with nothing chosen even if a bean in the list arrives checked, because the
        // position is learned only from clicks.
        selectedPosition = NO_SELECTION;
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
                // A second tap on the chosen image previews it instead of toggling it, so a choice
                // cannot be cleared by tapping.
                if (position == selectedPosition) {
                    //当前选中的，查看大图
                    ChatImagePrevDialog dialogFragment = new ChatImagePrevDialog();
                    dialogFragment.setImagePath(images.get(position).getImageFile().getAbsolutePath());
                    // The context must be an AbsActivity, because the cast needs its support
                    // fragment manager to show the dialog.
                    dialogFragment.show(((AbsActivity) context).getSupportFragmentManager(), "ChatImagePrevDialog");
                    return;
                }
                // A first pick has no old row to clear, so only the tapped row is rebound.
                if (selectedPosition == NO_SELECTION) {
                    //当前无选中项，选中position位置
                    images.get(position).setChecked(true);
                    notifyItemChanged(position, "payload");
                } else {
                    //之前的选中项取消选中
                    images.get(selectedPosition).setChecked(false);
                    //position项选中
                    images.get(position).setChecked(true);
                    // Both rows are rebound. For example, with image 2 chosen, a tap on 5 unchecks
                    // 2, checks 5 and then sets selectedPosition to 5.
                    notifyItemChanged(selectedPosition, "payload");
                    notifyItemChanged(position, "payload");
                }
                selectedPosition = position;
            }
        };
    }


    @Override
    public SingleChooseImageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SingleChooseImageHolder(inflater.inflate(R.layout.item_chat_choose_img, parent, false));
    }

    /**
     * Empty because the payload overload handles every bind and treats an empty payload list as a
     * full bind that loads the cover.
     */
    @Override
    public void onBindViewHolder(SingleChooseImageHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(SingleChooseImageHolder holder, int position, List<Object> payloads) {
        holder.bind(images.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }


    class SingleChooseImageHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        ImageView img;

        public SingleChooseImageHolder(View itemView) {
            super(itemView);
            cover = (ImageView) itemView.findViewById(R.id.cover);
            img = (ImageView) itemView.findViewById(R.id.img);
            itemView.setOnClickListener(clickListener);
        }

        void bind(ChatChooseImageBean chatChooseImageBean, int position, Object payload) {
            // Refreshed on every bind so the shared click listener reads the holder's current
            // position.
            itemView.setTag(position);
            if (payload == null) {
                ImgLoader.display(context, chatChooseImageBean.getImageFile(), cover);
            }
            img.setImageDrawable(chatChooseImageBean.isChecked() ? checkedIcon : uncheckedIcon);
        }
    }

    /**
     * Reads the bean at selectedPosition, so the list is expected to still hold that index when
     * this is called.
     */
    public File getSelectedFile() {
        if (selectedPosition != NO_SELECTION) {
            return images.get(selectedPosition).getImageFile();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
