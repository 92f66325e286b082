/*
 * Shows image thumbnails in a RecyclerView and lets the user check or uncheck them, with a cap of
 * nine that also counts images chosen earlier. One shared click listener reads the item position
 * from the view's tag, flips the bean's checked flag, adds it to or removes it from `selected`,
 * and asks for a rebind with a payload. Payload binds only swap the check icon, while full binds
 * also load the thumbnail.
 */
package com.briterix.dynamic.chooser;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.glide.ImgLoader;
import com.briterix.common.upload.UploadBean;
import com.briterix.common.utils.ToastUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.dynamic.R;

import java.util.ArrayList;
import java.util.List;

public class ImgChooseAdapter extends RecyclerView.Adapter<ImgChooseAdapter.ImgViewHolder> {

    private Context context;
    private List<UploadBean> items;
    private LayoutInflater inflater;
    private Drawable checkedIcon;
    private Drawable uncheckedIcon;
    private List<UploadBean> selected;
    /**
     * Count of images picked before this adapter was built; it counts toward the nine-image cap
     * but never enters `selected`.
     */
    private int preselectedNum;

    public ImgChooseAdapter(Context context, List<UploadBean> items, int num) {
        this.context = context;
        this.items = items;
        selected = new ArrayList<>();
        preselectedNum = num;
        inflater = LayoutInflater.from(context);
        checkedIcon = ContextCompat.getDrawable(context, R.mipmap.icon_checked);
        uncheckedIcon = ContextCompat.getDrawable(context, R.mipmap.icon_checked_none);
    }

    @Override
    public ImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImgViewHolder(inflater.inflate(R.layout.item_chat_choose_img, parent, false));
    }

    /**
     * Left empty because all binding is done in the payload overload below.
     */
    @Override
    public void onBindViewHolder(ImgViewHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(ImgViewHolder holder, int position, List<Object> payloads) {
        // A non-empty payload comes only from a toggle, so bind is told to skip reloading the
        // thumbnail.
        holder.bind(items.get(position), position, payloads.size() > 0 ? payloads.get(0) : null);
    }

    /**
     * Returns the same list the click handler changes, in the order the images were checked.
     */
    public List<UploadBean> getSelected() {
        return selected;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object object = view.getTag();
            if (object == null) {
                return;
            }
            // The tag holds the adapter position written in bind.
            int position = (int) object;
            UploadBean bean = items.get(position);
            if (bean.isChecked()) {
                selected.remove(bean);
                bean.setChecked(false);
                notifyItemChanged(position, "payload");
            } else {
                // With preselectedNum 3, a sixth pick passes (5 + 3 = 8 < 9), but a seventh is
                // refused (6 + 3 = 9).
                if (selected.size() + preselectedNum < 9) {//已选满9张时，提醒并忽略本次点击。
                    selected.add(bean);
                    bean.setChecked(true);
                    notifyItemChanged(position, "payload");
                } else {
                    ToastUtil.show(WordUtil.getString(R.string.img_select_tip));
                }
            }
        }
    };

    class ImgViewHolder extends RecyclerView.ViewHolder {
        ImageView cover;
        ImageView image;

        public ImgViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            image = itemView.findViewById(R.id.img);
            itemView.setOnClickListener(clickListener);
        }

        void bind(UploadBean bean, int position, Object payload) {
            // Rewritten on every bind, so a recycled view's tag matches the item it now shows.
            itemView.setTag(position);
            if (payload == null) {
                // Skipped on payload binds so the image is not loaded again when only the check
                // state changes.
                ImgLoader.display(context, bean.getOriginFile(), cover);
            }
            image.setImageDrawable(bean.isChecked() ? checkedIcon : uncheckedIcon);
        }
    }
}
