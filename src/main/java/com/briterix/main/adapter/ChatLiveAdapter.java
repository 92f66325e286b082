/*
 * Binds ChatLiveBean records into cards in a RefreshAdapter list. Each card shows a cover, name,
 * online dot and age badge, then either an anchor level icon or a constellation, and a call button
 * whose icon follows the online status. On every bind, ChatLiveViewHolder writes the row position
 * into the item view's tag. The shared clickListener reads that tag back, looks the bean up in
 * mList and passes it to mOnItemClickListener. The call button reports through a separate
 * PositionListener, which setCallListener supplies and which may stay unset.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.callback.PositionListener;
import com.briterix.main.util.IconLookup;
import com.briterix.one.bean.ChatLiveBean;

public class ChatLiveAdapter extends RefreshAdapter<ChatLiveBean> {

    private Drawable videoPriceIcon;
    private Drawable voicePriceIcon;
    private String priceText;
    private PositionListener callListener;
    /**
     * One listener is shared by every row. It relies on bind having stored an Integer position as
     * the tag, and it ignores clicks on views that have no tag.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag == null) {
                return;
            }

            int position = (int) tag;
            if (mOnItemClickListener != null) {
                // The bean is read from mList at click time, using the position recorded by the
                // last bind of this view.
                mOnItemClickListener.onItemClick(mList.get(position), position);
            }
        }
    };

    public void setCallListener(PositionListener callListener) {
        this.callListener = callListener;
    }

    /**
     * Resolves the two price icons once per adapter. The price label is built by formatting the
     * main_price string with the coin name from CommonAppConfig.
     */
    public ChatLiveAdapter(Context context) {
        super(context);
        videoPriceIcon = ContextCompat.getDrawable(context, R.mipmap.o_main_price_video);
        voicePriceIcon = ContextCompat.getDrawable(context, R.mipmap.o_main_price_voice);
        priceText = String.format(WordUtil.getString(R.string.main_price), CommonAppConfig.getInstance().getCoinName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChatLiveViewHolder(mInflater.inflate(R.layout.item_main_home_follow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ChatLiveViewHolder) holder).bind(mList.get(position), position);
    }

    class ChatLiveViewHolder extends RecyclerView.ViewHolder {

        ImageView cover;
        ImageView onlineStatus;
        ImageView level;
        ImageView call;
        TextView name;
        TextView age;
        TextView levelOrConstellation;

        public ChatLiveViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            level = itemView.findViewById(R.id.level);
            name = itemView.findViewById(R.id.name);
            onlineStatus = itemView.findViewById(R.id.on_line);
            age = itemView.findViewById(R.id.tv_age);
            levelOrConstellation = itemView.findViewById(R.id.tv_level_or_cons);
            call = itemView.findViewById(R.id.iv_call);
            itemView.setOnClickListener(clickListener);
        }

        /**
         * Every view is set on each bind because holders are recycled. The position tag set here
         * is what clickListener later reads.
         */
        void bind(ChatLiveBean bean, int position) {
            itemView.setTag(position);
            ImgLoader.display(mContext, bean.getThumb(), cover);
            name.setText(bean.getUserNiceName());

            // getAnchorLevel maps the bean's anchor level to a LevelBean. When it returns null,
            // the level image keeps whatever it showed before.
            LevelBean levelBean = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());
            onlineStatus.setImageResource(IconLookup.getDotIcon(bean.getOnLineStatus()));

            if (levelBean != null) {
                ImgLoader.display(mContext, levelBean.getThumb(), level);
            }
            // An isauth value of "1" shows the level icon and hides the constellation text. Any
            // other value does the reverse, and shows a placeholder when the constellation is
            // empty.
            if (bean.getIsauth().equals("1")) {
                levelOrConstellation.setVisibility(View.GONE);
                level.setVisibility(View.VISIBLE);
                if (levelBean != null) {
                    ImgLoader.display(mContext, levelBean.getThumb(), level);
                }
            } else {
                levelOrConstellation.setVisibility(View.VISIBLE);
                level.setVisibility(View.GONE);
                levelOrConstellation.setText(bean.getConstellation().isEmpty() ? "暂无" : bean.getConstellation());
            }
            age.setText(bean.getAge() + "岁");
            // Only 1 selects the male background; every other sex value, including 0, gets the
            // female one.
            if (bean.getSex() ==/*性别 1男 2女*/1) {
                age.setBackground(mContext.getDrawable(R.mipmap.bg_sex_man));
            } else {
                age.setBackground(mContext.getDrawable(R.mipmap.bg_sex_woman));
            }
            /** 主播在线状态
             *  0：在线：拨打电话 图标
             *  1：忙碌：请勿打扰 图标
             *  2：在聊：拨打电话 图标
             *  3：离线：预约聊天 图标
             */
            if (bean.getOnLineStatus() == 0) {
                //在线
                call.setBackgroundResource(R.mipmap.icon_call_nor);
            } else if (bean.getOnLineStatus() == 1) {
                //忙碌
                call.setBackgroundResource(R.mipmap.icon_call_donot_disturb);
            } else if (bean.getOnLineStatus() == 2) {
                //在聊
                call.setBackgroundResource(R.mipmap.icon_call_nor);
            } else if (bean.getOnLineStatus() == 3) {
                //离线
                call.setBackgroundResource(R.mipmap.icon_call_pre);
            }
            // Statuses other than 0 to 3 leave the call background from the previous bind. A new
            // listener is attached on each bind so that it captures this bean and position. Taps
            // do nothing while no call listener is set.
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callListener != null)
                        callListener.onPositionChanged(bean, position);
                }
            });
        }
    }
}
