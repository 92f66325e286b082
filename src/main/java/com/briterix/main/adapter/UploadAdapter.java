/*
 * Drives a fixed grid of six photo slots for the registration profile screen, backed by the
 * UploadBean list of RefreshAdapter. Slots past the end of the list are bound to a new empty
 * UploadBean so they show as add slots. Each UploadImageView carries its slot index as its tag.
 * The shared action listener uses that index either to ask RegistProfileActivity to pick a photo
 * or to remove the entry from the list. replaceFile stores a chosen file into a slot.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.upload.UploadBean;
import com.briterix.main.R;
import com.briterix.main.activity.RegistProfileActivity;
import com.briterix.main.custom.UploadImageView;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.List;

public class UploadAdapter extends RefreshAdapter<UploadBean> {

    private Context context;

    public UploadAdapter(Context context) {
        super(context);
        this.context = context;
        setHasStableIds(false);
        // The add action casts the context to RegistProfileActivity. This adapter must therefore
        // be created with that activity and used before release clears the context.
        actionListener = new UploadImageView.UploadImageActionListener() {
            @Override
            public void onAddClick(UploadImageView upImageView) {
                Object tag = upImageView.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                ((RegistProfileActivity) (UploadAdapter.this.context)).showPhotoDialog(position);
            }

            @Override
            public void onDeleteClick(UploadImageView upImageView) {
                Object tag = upImageView.getTag();
                if (tag == null) {
                    return;
                }
                int position = (int) tag;
                // Deleting shifts later entries down by one. Every later slot tag then changes, so
                // the whole grid is rebound rather than a single item.
                if (position < mList.size()) {
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public void setList(List<UploadBean> list) {
        // A null or empty list is ignored and the current entries stay, so this method cannot
        // clear the grid.
        if (list == null || list.size() == 0) {
            return;
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * A position inside the list replaces that bean's file in place. A position past the end
     * appends a new bean at the end rather than at that index. For example, with two entries,
     * position 4 adds the bean at index 2, so it appears in the third slot.
     */
    public void replaceFile(int position, File file) {
        int size = mList.size();
        if (position < size) {
            UploadBean bean = mList.get(position);
            if (bean != null) {
                bean.setOriginFile(file);
            }
            notifyItemChanged(position);
        } else {
            UploadBean bean = new UploadBean();
            bean.setOriginFile(file);
            mList.add(bean);
            notifyDataSetChanged();
        }
    }

    @Override
    public List<UploadBean> getList() {
        return mList;
    }

    /**
     * Returns true for an empty list too, since the loop never runs.
     */
    public boolean isAllEmpty() {
        for (UploadBean bean : mList) {
            if (!bean.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public UploadAdapter.PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(mInflater.inflate(R.layout.item_regist_photo, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position) {
        ((PhotoViewHolder) (holder)).bind(position);
    }

    @Override
    public int getItemCount() {
        // Always six, whatever the list size, so list entries beyond index 5 are never displayed.
        return 6;
    }


    class PhotoViewHolder extends RecyclerView.ViewHolder {

        UploadImageView imageView;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            imageView.setActionListener(actionListener);
        }

        /**
         * Slots past the list are bound to an empty bean so they show as empty add slots.
         */
        void bind(int position) {
            UploadBean bean = null;
            if (position < mList.size()) {
                bean = mList.get(position);
            }
            imageView.setTag(position);
            imageView.bindUpload(bean != null ? bean : new UploadBean());
        }
    }

    private UploadImageView.UploadImageActionListener actionListener;

    /**
     * Drops the context reference held for the add action.
     */
    public void release() {
        this.context = null;
    }
}
