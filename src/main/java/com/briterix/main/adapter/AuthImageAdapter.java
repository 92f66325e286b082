/*
 * Manages a grid of image upload slots capped at six, where the last slot stays empty to act as
 * the add button until all six hold images. Every slot view carries its position as a tag, and the
 * shared action listener reads that tag to ask AuthActivity for an image or to delete a slot.
 * Images come back through setImageFile or addImages, which fill slots and append a fresh empty
 * slot while there is room. After the list grows, a delayed message scrolls the attached
 * RecyclerView to the last slot. release drops pending scroll messages and the context reference.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.upload.UploadBean;
import com.briterix.main.R;
import com.briterix.main.activity.AuthActivity;
import com.briterix.main.custom.UploadImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AuthImageAdapter extends RecyclerView.Adapter<AuthImageAdapter.AuthImageViewHolder> {

    /**
     * Cast to AuthActivity on add clicks, so the adapter only works when created from that
     * activity.
     */
    private Context context;
    /**
     * Holds up to six beans; the trailing entry is the empty add slot unless all six are filled.
     */
    private List<UploadBean> uploadList;
    private LayoutInflater inflater;
    /**
     * One listener shared by every holder; it finds the slot from the view's tag rather than from
     * the holder.
     */
    private UploadImageView.UploadImageActionListener actionListener;
    private Handler scrollHandler;
    /**
     * Captured in onAttachedToRecyclerView and used only by the delayed scroll.
     */
    private RecyclerView recyclerView;


    public AuthImageAdapter(Context context) {
        this.context = context;
        uploadList = new ArrayList<>();
        // Starts with one empty bean so a fresh grid shows a single add slot.
        uploadList.add(new UploadBean());
        inflater = LayoutInflater.from(context);
        actionListener = new UploadImageView.UploadImageActionListener() {
            @Override
            public void onAddClick(UploadImageView v) {
                Object o = v.getTag();
                if (o == null) {
                    return;
                }
                int pos = (int) o;
                // Skips stale tags that point past the current list, such as after a removal that
                // has not rebound yet.
                if (pos >= 0 && pos < uploadList.size()) {
                    ((AuthActivity) AuthImageAdapter.this.context).chooseImage(pos);
                }
            }

            @Override
            public void onDeleteClick(UploadImageView v) {
                Object o = v.getTag();
                if (o == null) {
                    return;
                }
                int pos = (int) o;
                if (pos >= 0 && pos < uploadList.size()) {
                    //最后一格只清空，不删除
                    if (pos == 5) {
                        uploadList.get(pos).setEmpty();
                        notifyItemChanged(pos);
                    } else {
                        uploadList.remove(pos);
                        notifyItemRemoved(pos);
                        // The "payload" marker makes the shifted holders rebind only their
                        // position tag, not their images.
                        notifyItemRangeChanged(pos, uploadList.size(), "payload");
                        int size = uploadList.size();
                        // Size 5 after a removal means the grid held six slots; if the new last
                        // one is filled there is no add slot, so an empty one is appended.
                        // Example: six filled, delete index 2, five filled remain, add slot
                        // appended at index 5.
                        if (size == 5) {
                            UploadBean lastBean = uploadList.get(size - 1);
                            if (!lastBean.isEmpty()) {
                                uploadList.add(new UploadBean());
                                notifyItemInserted(size);
                                if (scrollHandler != null) {
                                    // Delayed so the scroll runs after the inserted item has been
                                    // laid out.
                                    scrollHandler.sendEmptyMessageDelayed(0, 300);
                                }
                            }
                        }
                    }
                }
            }
        };
        //滚动到最后一项
        scrollHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (recyclerView != null) {
                    recyclerView.smoothScrollToPosition(uploadList.size() - 1);
                }
            }
        };
    }

    /**
     * Ignores null or empty input, leaving the current slots as they are.
     */
    public void setList(List<UploadBean> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        uploadList.clear();
        uploadList.addAll(list);
        // Appends the add slot only while fewer than six images were supplied.
        if (uploadList.size() < 6) {
            uploadList.add(new UploadBean());
        }
        notifyDataSetChanged();
    }

    public void addImages(List<String> imagePathList) {
        if (uploadList == null || imagePathList == null || imagePathList.size() == 0) {
            return;
        }
        // Free image slots are 6 minus the filled count (size - 1). Example: size 3 (two images
        // plus add slot) gives min(4, n).
        int addSize = Math.min(6 - uploadList.size() + 1, imagePathList.size());
        if (addSize == 0) {
            return;
        }
        List<UploadBean> addList = new ArrayList<>();
        for (int i = 0; i < addSize; i++) {
            File file = new File(imagePathList.get(i));
            // Paths whose file is missing are skipped, so fewer images than addSize may be added.
            if (file.exists()) {
                UploadBean bean = new UploadBean(file);
                addList.add(bean);
            }
        }
        if (addList.size() == 0) {
            return;
        }
        // Inserts before the trailing empty slot so the add slot stays last.
        uploadList.addAll(uploadList.size() - 1, addList);
        if (uploadList.size() > 6) {
            // Over six means the new images filled the grid, so the list is cut to six, which
            // drops the trailing add slot.
            uploadList = uploadList.subList(0, 6);
        }
        notifyDataSetChanged();
        if (scrollHandler != null) {
            scrollHandler.sendEmptyMessageDelayed(0, 300);
        }
    }

    public void setImageFile(int pos, File file) {
        int size = uploadList.size();
        if (pos < 0 || pos >= size) {
            return;
        }
        UploadBean bean = uploadList.get(pos);
        if (bean != null) {
            bean.setOriginFile(file);
        }
        notifyItemChanged(pos);
        // Filling the last slot while under six appends a new add slot. Example: size 3, pos 2
        // becomes size 4; at size 6 no slot is added.
        if (pos == size - 1 && size < 6) {
            uploadList.add(new UploadBean());
            notifyItemInserted(size);
            if (scrollHandler != null) {
                scrollHandler.sendEmptyMessageDelayed(0, 300);
            }
        }
    }

    /**
     * Returns the live list, including the empty add slot if present.
     */
    public List<UploadBean> getList() {
        return uploadList;
    }

    public boolean isAllEmpty() {
        for (UploadBean bean : uploadList) {
            if (!bean.isEmpty()) {
                return false;
            }
        }
        return true;
    }


    @NonNull
    @Override
    public AuthImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AuthImageViewHolder(inflater.inflate(R.layout.item_auth_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AuthImageViewHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull AuthImageViewHolder holder, int position, @NonNull List<Object> payloads) {
        Object payload = null;
        // Only the first payload is looked at; a non-null one means a position-only update.
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        holder.bind(uploadList.get(position), position, payload);
    }

    @Override
    public int getItemCount() {
        return uploadList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Call when the screen goes away so queued scroll messages do not run afterwards.
     */
    public void release() {
        if (scrollHandler != null) {
            scrollHandler.removeCallbacksAndMessages(null);
        }
        scrollHandler = null;
        context = null;
    }

    class AuthImageViewHolder extends RecyclerView.ViewHolder {
        UploadImageView imageView;

        public AuthImageViewHolder(View itemView) {
            super(itemView);
            // The inflated layout root is itself the UploadImageView.
            imageView = (UploadImageView) itemView;
            imageView.setActionListener(actionListener);
        }

        void bind(UploadBean bean, int positon, Object payload) {
            // The tag is refreshed on every bind, including payload binds, so click handling sees
            // the current position after removals shift items.
            imageView.setTag(positon);
            if (payload == null) {
                imageView.bindUpload(bean);
            }
        }
    }
}
