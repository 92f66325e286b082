/*
 * Binds ChatLiveBean rows to the item_main_home_near layout for the nearby list on the home
 * screen. The flow matches the other home list: onCreateViewHolder inflates a NearHomeViewHolder
 * and onBindViewHolder passes it the bean and position. bindItem fills the cover, name, age,
 * online state, level or constellation and call icon. It also shows the distance text, but only
 * for authenticated users. Whole-row taps go through the shared itemClickListener, which reads the
 * position stored as the view tag. Call-icon taps go to callListener through a listener attached
 * on each bind.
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

/**
 * 首页近距离
 */

public class NearHomeAdapter extends RefreshAdapter<ChatLiveBean> {

    /**
     * One listener serves all rows. It turns the integer tag written by bindItem back into a
     * position and looks the bean up in mList. Rows with no tag are ignored.
     */
    private View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag();
            if (tag != null) {
                int position = (int) tag;
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(mList.get(position), position);
                }
            }
        }
    };
    private String priceText;
    private Drawable videoPriceIcon;
    private Drawable voicePriceIcon;

    /**
     * Null until setCallListener is called. Until then, call-icon taps do nothing.
     */
    private PositionListener callListener;

    public void setCallListener(PositionListener callListener) {
        this.callListener = callListener;
    }

    public NearHomeAdapter(Context context) {
        super(context);
        // These resources are resolved once in the constructor and shared by all rows.
        videoPriceIcon = ContextCompat.getDrawable(context, R.mipmap.o_main_price_video);
        voicePriceIcon = ContextCompat.getDrawable(context, R.mipmap.o_main_price_voice);
        priceText = String.format(WordUtil.getString(R.string.main_price), CommonAppConfig.getInstance().getCoinName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NearHomeViewHolder(mInflater.inflate(R.layout.item_main_home_near, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Safe because onCreateViewHolder only ever creates NearHomeViewHolder instances.
        NearHomeViewHolder vh = (NearHomeViewHolder) holder;
        vh.bindItem(mList.get(position), position);

    }

    class NearHomeViewHolder extends RecyclerView.ViewHolder {

        ImageView coverView;
        ImageView priceIcon;
        TextView nameView;
        TextView ageView, levelOrConsView;

        ImageView levelIcon;
        ImageView onlineIcon;
        ImageView callIcon;
        TextView positionView;

        public NearHomeViewHolder(View itemView) {
            super(itemView);

            coverView = (ImageView) itemView.findViewById(R.id.cover);
            // The price icon view is looked up here, but bindItem never changes it.
            priceIcon = (ImageView) itemView.findViewById(R.id.price_icon);
            levelIcon =  (ImageView) itemView.findViewById(R.id.level);
            nameView = (TextView) itemView.findViewById(R.id.name);
            onlineIcon = (ImageView) itemView.findViewById(R.id.on_line);
            ageView = (TextView) itemView.findViewById(R.id.tv_age);
            levelOrConsView = (TextView) itemView.findViewById(R.id.tv_level_or_cons);
            callIcon = (ImageView) itemView.findViewById(R.id.iv_call);
            positionView = (TextView) itemView.findViewById(R.id.tv_position);
            // The click target is the whole row. The row's identity comes from the tag that
            // bindItem writes later.
            itemView.setOnClickListener(itemClickListener);

        }

        void bindItem(ChatLiveBean bean, int position) {
            // Rewritten on every bind so a recycled view reports its current position, not a stale
            // one.
            itemView.setTag(position);
            ImgLoader.display(mContext, bean.getThumb(), coverView);
            nameView.setText(bean.getUserNiceName());
            // The level lookup can return null when the anchor level is not configured. It is only
            // used in the authenticated branch below.
            onlineIcon.setImageResource(IconLookup.getStatusIcon(bean.getOnLineStatus()));            LevelBean levelBean = CommonAppConfig.getInstance().getAnchorLevel(bean.getLevelAnchor());

            ageView.setText(bean.getAge()+"岁");

            // Authenticated users ("1") get the level icon and the distance text. Others get the
            // constellation, or a fixed placeholder when it is empty, and the distance view is
            // hidden. Both branches set every view's visibility so recycled rows never mix states.
            if (bean.getIsauth().equals("1")) {
                levelOrConsView.setVisibility(View.GONE);
                levelIcon.setVisibility(View.VISIBLE);
                if (levelBean != null) {
                    ImgLoader.display(mContext, levelBean.getThumb(), levelIcon);
                }
                positionView.setVisibility(View.VISIBLE);
                positionView.setText(bean.getDistance());
            }else{
                levelOrConsView.setVisibility(View.VISIBLE);
                levelIcon.setVisibility(View.GONE);
                levelOrConsView.setText(bean.getConstellation().isEmpty()?"暂无":bean.getConstellation());
                positionView.setVisibility(View.GONE);
            }
            // Sex 1 selects the male background. Every other value falls through to the female
            // one.
            if (bean.getSex()==1) {
                ageView.setBackground(mContext.getDrawable(R.mipmap.bg_sex_man));
            }else {
                ageView.setBackground(mContext.getDrawable(R.mipmap.bg_sex_woman));
            }
            // Statuses 0 and 2 map to the same normal icon, 1 to do-not-disturb and 3 to a third
            // icon. Unlisted values keep the previous row's background.
            if (bean.getOnLineStatus()==0) {
                callIcon.setBackgroundResource(R.mipmap.icon_call_nor);
            } else if (bean.getOnLineStatus()==1) {
                callIcon.setBackgroundResource(R.mipmap.icon_call_donot_disturb);
            }else if (bean.getOnLineStatus()==2) {
                callIcon.setBackgroundResource(R.mipmap.icon_call_nor);
            }else if (bean.getOnLineStatus()==3) {
                callIcon.setBackgroundResource(R.mipmap.icon_call_pre);
            }
            // Replaced on each bind. The captured bean and position decide what callListener
            // receives.
            callIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (callListener != null) {
                        callListener.onPositionChanged(bean, position);
                    }
                }
            });
        }
    }
}
