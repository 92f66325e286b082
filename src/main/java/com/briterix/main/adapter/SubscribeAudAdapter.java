/*
 * Lists subscribed users as rows with an avatar, name, anchor level badge, ID line and VIP mark.
 * Each row's view carries its bean as the tag. One shared click listener reads that tag and
 * reports the bean to the base adapter's item listener.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.LevelBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.StringUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.bean.SubcribeAudBean;

public class SubscribeAudAdapter extends RefreshAdapter<SubcribeAudBean> {

    private View.OnClickListener itemClickListener;
    /**
     * Localized prefix for the ID line, read once in the constructor.
     */
    private String searchIdText;


    public SubscribeAudAdapter(Context context) {
        super(context);
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early whenever canClick() is false. The position passed on is always 0,
                // so listeners must use the bean rather than the index.
                if (!canClick()) {
                    return;
                }
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                SubcribeAudBean popularBean = (SubcribeAudBean) tag;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(popularBean, 0);
                }
            }
        };
        searchIdText = WordUtil.getString(R.string.search_id);
    }


    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubscribeViewHolder(mInflater.inflate(R.layout.item_subcribe_aud, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((SubscribeViewHolder) vh).bind(mList.get(position));
    }

    class SubscribeViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarView;
        TextView nameView;
        ImageView levelView;
        TextView idView;
        View vipView;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            levelView = itemView.findViewById(R.id.level_anchor);
            idView = itemView.findViewById(R.id.id_val);
            vipView = itemView.findViewById(R.id.vip);
            itemView.setOnClickListener(itemClickListener);
        }

        void bind(SubcribeAudBean bean) {
            // The tag holds the bean itself, which the shared click listener casts back.
            itemView.setTag(bean);
            ImgLoader.displayAvatar(mContext, bean.getAvatar(), avatarView);
            nameView.setText(bean.getUserNiceName());
            LevelBean anchorLevel = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
            // When there is no level entry for this anchor level, the badge is not reloaded.
            if (anchorLevel != null) {
                ImgLoader.display(mContext, anchorLevel.getThumb(), levelView);
            }
            // The ID line is the prefix joined with the uid by StringUtil.contact.
            idView.setText(StringUtil.contact(searchIdText, bean.getUid()));

            // The VIP mark switches between VISIBLE and INVISIBLE, so it keeps its space when
            // hidden. Visibility is set only when it differs from the current state.
            if (bean.isVip()) {
                if (vipView.getVisibility() != View.VISIBLE) {
                    vipView.setVisibility(View.VISIBLE);
                }
            } else {
                if (vipView.getVisibility() == View.VISIBLE) {
                    vipView.setVisibility(View.INVISIBLE);
                }
            }
        }

    }
}
