/*
 * Builds the emoji panel on a single pager page: a seven-column grid lists every face from
 * FaceUtil in order, followed by one delete cell. A face tap passes the face key and its image
 * resource to the OnFaceClickListener, and the delete cell calls onFaceDeleteClick. The send
 * button gets whatever listener setOnSendClickListener is given. init must run before
 * setOnSendClickListener, because the binding is created there.
 */
package com.briterix.common.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.R;
import com.briterix.common.adapter.ViewPagerAdapter;
import com.briterix.common.databinding.ItemListFaceBinding;
import com.briterix.common.databinding.ViewChatFaceBinding;
import com.briterix.common.databinding.ViewChatFacePageBinding;
import com.briterix.common.interfaces.OnFaceClickListener;
import com.briterix.common.utils.FaceUtil;

import java.util.Collections;
import java.util.List;

/**
 * The emoji panel (view_chat_face): the faces of FaceUtil on one page (view_chat_face_page), the
 * last cell deletes, and the send button under them.
 */
public class ChatFaceViewHolder extends AbsViewHolder {

    private OnFaceClickListener mFaceClickListener;
    private ViewChatFaceBinding mBinding;

    public ChatFaceViewHolder(Context context, ViewGroup parentView, OnFaceClickListener listener) {
        super(context, parentView, listener);
    }

    @Override
    protected void processArguments(Object... args) {
        // Takes the first argument as the face listener; a missing argument, or one of another
        // type, fails here.
        mFaceClickListener = (OnFaceClickListener) args[0];
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_chat_face;
    }

    @Override
    public void init() {
        mBinding = ViewChatFaceBinding.bind(mContentView);
        final LayoutInflater inflater = LayoutInflater.from(mContext);
        final List<String> faces = FaceUtil.getFaceList();
        // Inflated without attaching to the pager, because the ViewPagerAdapter below receives it
        // as its only page.
        RecyclerView page = ViewChatFacePageBinding.inflate(inflater, mBinding.viewPager, false).getRoot();
        page.setLayoutManager(new GridLayoutManager(mContext, 7));
        page.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around
                // the inflated cell.
                return new RecyclerView.ViewHolder(ItemListFaceBinding.inflate(inflater, parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                ImageView cell = (ImageView) holder.itemView;
                // Cells are recycled, so both the image and the click listener are set on every
                // bind; the face branch covers positions below faces.size(), and the else branch
                // covers only the final delete cell.
                if (position < faces.size()) {
                    final String key = faces.get(position);
                    final int res = FaceUtil.getFaceImageRes(key);
                    cell.setImageResource(res);
                    cell.setOnClickListener(v -> mFaceClickListener.onFaceClick(key, res));
                } else {
                    cell.setImageResource(R.mipmap.ph_delete);
                    cell.setOnClickListener(v -> mFaceClickListener.onFaceDeleteClick());
                }
            }

            @Override
            public int getItemCount() {
                // One extra cell for delete: with 20 faces there are 21 cells, positions 0 to 19
                // show faces and position 20 deletes, filling three rows of seven.
                return faces.size() + 1;
            }
        });
        mBinding.viewPager.setAdapter(new ViewPagerAdapter(Collections.singletonList(page)));
    }

    /**
     * Needs init to have run first, since mBinding is null until then.
     */
    public void setOnSendClickListener(View.OnClickListener listener) {
        mBinding.btnSend.setOnClickListener(listener);
    }
}
