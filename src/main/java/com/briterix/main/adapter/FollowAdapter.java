/*
 * Shows a list of users as rows with avatar, nickname, anchor-level badge, id, fan count, VIP mark
 * and a follow button, and reports row and button taps to one FollowActionListener. The two click
 * listeners are built once in the constructor and shared by every row. Each row stores its
 * UserBean as the view tag, so the shared listener can tell which user was tapped. When a follow
 * state changes elsewhere, the caller passes the user id to updateAttention. That method updates
 * the bean and triggers a partial rebind that only restyles the follow button and the VIP mark.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.LevelBean;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.StringUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;

import java.util.List;

public class FollowAdapter extends RefreshAdapter<UserBean> {

    private Drawable followDrawable;
    private Drawable unfollowDrawable;
    private int followColor;
    private int unfollowColor;
    private String followText;
    private String unfollowText;
    /**
     * Shared by all rows; it reads the UserBean tag that bind sets on the follow button.
     */
    private View.OnClickListener followClickListener;
    private View.OnClickListener itemClickListener;
    /**
     * Label prefixes for the id and fan-count lines, loaded once so that bind does no resource
     * lookups.
     */
    private String idPrefix;
    private String fansPrefix;
    private FollowActionListener actionListener;

    public FollowAdapter(Context context) {
        super(context);
        followText = WordUtil.getString(R.string.follow_add);
        unfollowText = WordUtil.getString(R.string.follow_cancel);
        followDrawable = ContextCompat.getDrawable(context, R.drawable.btn_follow_1);
        unfollowDrawable = ContextCompat.getDrawable(context, R.drawable.btn_follow_0);
        followColor = ContextCompat.getColor(context, R.color.global);
        // Fixed ARGB colour for the unfollow label, unlike the follow colour, which comes from a
        // colour resource.
        unfollowColor = 0xffb3b3b3;
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                UserBean bean = (UserBean) obj;
                if (actionListener != null) {
                    actionListener.onItemClick(bean);
                }
            }
        };
        followClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores the tap when the base-class canClick() gate returns false, before any
                // bean lookup or listener call.
                if (!canClick()) {
                    return;
                }
                Object obj = v.getTag();
                if (obj == null) {
                    return;
                }
                UserBean bean = (UserBean) obj;
                if (actionListener != null) {
                    actionListener.onFollowClick(bean);
                }
            }
        };
        idPrefix = WordUtil.getString(R.string.search_id);
        fansPrefix = WordUtil.getString(R.string.search_fans);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FollowViewHolder(mInflater.inflate(R.layout.item_follow, parent, false));
    }

    /**
     * RecyclerView calls the payload overload below, which does all the binding, so this
     * two-argument form stays empty.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position, @NonNull List payloads) {
        // Only the first payload is looked at, and any non-null one makes bind skip the avatar,
        // name, level, id and fan fields. A full bind arrives with an empty list, so the payload
        // stays null.
        Object payload = null;
        if (payloads.size() > 0) {
            payload = payloads.get(0);
        }
        FollowViewHolder vh2 = (FollowViewHolder) vh;
        vh2.bind(mList.get(position), payload);
    }

    /**
     * Stops at the first bean whose id equals uid, so a duplicate id later in the list keeps its
     * old state; an empty or null uid changes nothing. The non-null "payload" marker makes bind
     * refresh only the follow button and VIP mark, so the avatar image is not reloaded.
     */
    public void updateAttention(String uid, int attention) {
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        int size = mList.size();
        for (int i = 0; i < size; i++) {
            UserBean bean = mList.get(i);
            if (bean != null && uid.equals(bean.getId())) {
                bean.setAttent(attention);
                notifyItemChanged(i, "payload");
                break;
            }
        }
    }

    class FollowViewHolder extends RecyclerView.ViewHolder {
        ImageView avatarView;
        TextView nameView;
        ImageView levelView;
        TextView idView;
        TextView fansView;
        TextView followView;
        View vipView;

        public FollowViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = (ImageView) itemView.findViewById(R.id.avatar);
            nameView = (TextView) itemView.findViewById(R.id.name);
            levelView = (ImageView) itemView.findViewById(R.id.level_anchor);
            idView = (TextView) itemView.findViewById(R.id.id_val);
            fansView = (TextView) itemView.findViewById(R.id.fans);
            followView = (TextView) itemView.findViewById(R.id.btn_follow);
            vipView = itemView.findViewById(R.id.vip);
            itemView.setOnClickListener(itemClickListener);
            followView.setOnClickListener(followClickListener);
        }

        void bind(UserBean bean, Object payload) {
            // Both tags are reset on every bind because holders are recycled and the shared
            // listeners read the bean from the tag.
            itemView.setTag(bean);
            followView.setTag(bean);
            if (payload == null) {
                ImgLoader.displayAvatar(mContext, bean.getAvatar(), avatarView);
                nameView.setText(bean.getUserNiceName());
                LevelBean levelBean = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
                if (levelBean != null) {
                    ImgLoader.display(mContext, levelBean.getThumb(), levelView);
                }
                idView.setText(StringUtil.contact(idPrefix, bean.getId()));
                fansView.setText(StringUtil.contact(fansPrefix, StringUtil.toWan(bean.getFans())));
            }
            // A followed user gets the cancel text, grey colour and unfollow background; otherwise
            // the row gets the follow text, theme colour and follow background. This runs on
            // partial binds too, since updateAttention only changes the follow state.
            if (bean.isFollowing()) {
                followView.setText(unfollowText);
                followView.setBackground(unfollowDrawable);
                followView.setTextColor(unfollowColor);
            } else {
                followView.setText(followText);
                followView.setBackground(followDrawable);
                followView.setTextColor(followColor);
            }
            if (bean.isVip()) {
                // INVISIBLE rather than GONE keeps the mark's space in the row; visibility is
                // changed only when it differs from the wanted state.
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

    public void setActionListener(FollowActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface FollowActionListener {
        void onFollowClick(UserBean bean);

        void onItemClick(UserBean bean);
    }

}
