/*
 * Shows up to six upload cells whose beans live in the inherited mList, with one extra add cell
 * after the last bean while there are fewer than six. Each cell's view is tagged with its
 * position, and the shared listener uses that tag to ask AuthIntroduceActivity to pick a photo or
 * to delete the bean. Picked files return through setImageFile, which either replaces a bean's
 * file or appends a new bean, making the add cell move down one place.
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
import com.briterix.main.activity.AuthIntroduceActivity;
import com.briterix.main.custom.UploadImageView;

import java.io.File;
import java.util.List;

public class IntroduceImageAdapter extends RefreshAdapter<UploadBean> {
    private Context context;
    private UploadImageView.UploadImageActionListener actionListener;

    public IntroduceImageAdapter(Context context) {
        super(context);
        this.context = context;
        setHasStableIds(false);
        // Shared by every holder; the clicked view's tag gives the cell position.
        actionListener = new UploadImageView.UploadImageActionListener() {
            @Override
            public void onAddClick(UploadImageView v) {
                Object o = v.getTag();
                if (o == null) {
                    return;
                }
                int pos = (int) o;
                ((AuthIntroduceActivity) IntroduceImageAdapter.this.context).showPhotoPicker(pos);
            }

            @Override
            public void onDeleteClick(UploadImageView v) {
                Object o = v.getTag();
                if (o == null) {
                    return;
                }
                int pos = (int) o;
                // The add cell's position equals mList.size(), so a delete on it does nothing.
                if (pos < mList.size()) {
                    mList.remove(pos);
                    // A full refresh because the cell count and the add cell's presence can both
                    // change.
                    notifyDataSetChanged();
                }
            }
        };
    }

    @Override
    public void setList(List<UploadBean> list) {
        // Null or empty input is ignored, keeping the current beans.
        if (list == null || list.size() == 0) {
            return;
        }
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }


    public void setImageFile(int pos, File file) {
        int size = mList.size();
        // A position inside the list replaces that bean's file; the add cell's position appends a
        // new bean instead.
        if (pos < size) {
            UploadBean bean = mList.get(pos);
            if (bean != null) {
                bean.setOriginFile(file);
            }
            notifyItemChanged(pos);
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
    public IntroduceImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IntroduceImageViewHolder(mInflater.inflate(R.layout.item_regist_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderNonnull, int pos) {
        IntroduceImageViewHolder holder = (IntroduceImageViewHolder) holderNonnull;
        //最后一项为添加按钮，没有对应数据
        UploadBean bean = pos < mList.size() ? mList.get(pos) : null;
        holder.imageView.setTag(pos);
        if (bean != null) {
            holder.imageView.bindUpload(bean);
        } else {
            holder.imageView.bindUpload(new UploadBean());
        }
    }

    @Override
    public int getItemCount() {
        // One extra add cell, capped at six cells. Example: 3 beans give 4 cells; 6 beans give 6
        // with no add cell.
        return Math.min(mList.size() + 1, 6);
    }

    /**
     * Clears the context so later clicks no longer reach the activity.
     */
    public void release() {
        context = null;
    }

    class IntroduceImageViewHolder extends RecyclerView.ViewHolder {
        UploadImageView imageView;

        public IntroduceImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.image);
            imageView.setActionListener(actionListener);
        }
    }
}
