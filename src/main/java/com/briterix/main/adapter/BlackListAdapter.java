/*
 * Binds blocked users from RefreshAdapter's mList into item_black rows with view binding and sends
 * an unblock request per row. The binding made in onCreateViewHolder is kept as the root view's
 * tag and read back in onBindViewHolder, so a reused row needs no further lookups. Unblocking does
 * not change the list here.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.LevelBean;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.utils.StringUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.binding.ItemBlackBinding;

/**
 * The blocked users (item_black): avatar, name, id and anchor level; the button unblocks through
 * Common.setBlack, whose BlackEvent tells the list.
 */
public class BlackListAdapter extends RefreshAdapter<UserBean> {

    public BlackListAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBlackBinding binding = ItemBlackBinding.inflate(mInflater, parent, false);
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is enough to hold
        // the root view.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
        };
        binding.getRoot().setTag(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final UserBean bean = mList.get(position);
        ItemBlackBinding binding = (ItemBlackBinding) holder.itemView.getTag();
        ImgLoader.displayAvatar(mContext, bean.getAvatar(), binding.avatar);
        binding.name.setText(bean.getUserNiceName());
        binding.idVal.setText(StringUtil.contact(WordUtil.getString(R.string.search_id), bean.getId()));
        // The anchor level is looked up in the app config; with no match the level image is not
        // set.
        LevelBean level = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
        if (level != null) {
            ImgLoader.display(mContext, level.getThumb(), binding.levelAnchor);
        }
        // The click sends the request with the user's id; this adapter does not wait for its
        // answer.
        binding.btnCancel.setOnClickListener(v -> CommonHttpUtil.setBlack(bean.getId()));
    }
}
