/*
 * Binds SubcribeAncBean rows to the item_subcribe_anc layout for the subscribed-anchor list. Each
 * SubscribeViewHolder shows the avatar, name, level, an ID line, the VIP mark and a video-or-voice
 * type icon. Only the subscribe button is clickable. Its tag holds the row's bean, and the shared
 * itemClickListener passes that bean to actionListener.onSubscribeClick. Nothing is reported until
 * setActionListener has been called.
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
import com.briterix.main.bean.SubcribeAncBean;

/**
 * 订阅的主播列表
 */

public class SubscribeAdapter extends RefreshAdapter<SubcribeAncBean> {

    /**
     * Returns early when canClick() refuses the tap. The bean comes straight from the button's
     * tag, so there is no position lookup into mList.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!canClick()) {
                return;
            }
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }
            SubcribeAncBean bean = (SubcribeAncBean) tag;
            if(actionListener != null){
                actionListener.onSubscribeClick(bean);
            }
        }
    };

    /**
     * The ID-line prefix is resolved once. It is joined with each row's uid in bindItem.
     */
    private String idLabel;

    public SubscribeAdapter(Context context) {
        super(context);
        idLabel = WordUtil.getString(R.string.search_id);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SubscribeViewHolder(mInflater.inflate(R.layout.item_subcribe_anc, parent, false));
    }

    /**
     * The cast relies on onCreateViewHolder only ever creating SubscribeViewHolder instances.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((SubscribeViewHolder) vh).bindItem(mList.get(position));
    }

    private SubscribeActionListener actionListener;
    public void setActionListener(SubscribeActionListener actionListener){
        this.actionListener = actionListener;
    }

    /**
     * Callbacks for the two subscription actions. In this adapter only onSubscribeClick is
     * invoked, from the button listener.
     */
    public interface SubscribeActionListener{
        void onSubscribeClick(SubcribeAncBean bean);
        void onCancelSubscribe(SubcribeAncBean bean);
    }

    class SubscribeViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameView;
        ImageView levelIcon;
        TextView idView;
        View vipView;
        ImageView typeIcon;
        View subscribeButton;

        public SubscribeViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            levelIcon = itemView.findViewById(R.id.level);
            idView = itemView.findViewById(R.id.id_val);
            vipView = itemView.findViewById(R.id.vip);
            typeIcon = itemView.findViewById(R.id.video_or_voice);
            subscribeButton = itemView.findViewById(R.id.btn_subcribe_to);
            // Only the button gets the listener. The item view's tag is set in bindItem, but the
            // item view itself has no click handler here.
            subscribeButton.setOnClickListener(itemClickListener);
        }

        void bindItem(SubcribeAncBean bean) {
            itemView.setTag(bean);
            // The button's tag must be refreshed on each bind, because the shared listener reads
            // the bean from it.
            subscribeButton.setTag(bean);
            ImgLoader.displayAvatar(mContext, bean.getAvatar(), avatarView);
            nameView.setText(bean.getUserNiceName());
            // Uses the general level table, not the anchor level table the home lists use. The
            // result may be null, which leaves the icon's previous image.
            LevelBean levelBean = CommonAppConfig.getInstance().getLevel(bean.getLevel());
            if (bean.isAuth()){
                levelIcon.setVisibility(View.VISIBLE);
                if (levelBean != null) {
                    ImgLoader.display(mContext, levelBean.getThumb(), levelIcon);
                }
            }else{
                levelIcon.setVisibility(View.GONE);
            }
            idView.setText(StringUtil.contact(idLabel, bean.getUid()));

            // Visibility is changed only when it differs from the wanted state, which avoids
            // redundant layout requests on recycled rows.
            if (bean.isVip()) {
                if (vipView.getVisibility() != View.VISIBLE) {
                    vipView.setVisibility(View.VISIBLE);
                }
            } else {
                if (vipView.getVisibility() == View.VISIBLE) {
                    vipView.setVisibility(View.GONE);
                }
            }
            int type = bean.getType();
            // Type 1 selects the video icon. Every other value selects the voice icon.
            if (type == 1) {
                typeIcon.setImageResource(R.mipmap.o_main_use_video);
            } else {
                typeIcon.setImageResource(R.mipmap.o_main_use_voice);
            }
        }
    }
}
