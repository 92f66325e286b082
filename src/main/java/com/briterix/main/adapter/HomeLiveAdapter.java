/*
 * Feeds a RecyclerView with a fixed header view at adapter position 0, followed by one card per
 * ChatLiveBean. Every adapter position after the header is shifted down by one to index the list,
 * and both the item tag and the callbacks carry that list index. Card taps go through one shared
 * listener that reads the index from the view tag. The call icon instead gets a fresh listener on
 * each bind, which hands the bean and index to the PositionListener set with setCallClickListener.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.LevelBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.WordUtil;
import com.briterix.main.R;
import com.briterix.main.callback.PositionListener;
import com.briterix.main.util.IconLookup;
import com.briterix.one.bean.ChatLiveBean;

public class HomeLiveAdapter extends RefreshAdapter<ChatLiveBean> {
    private static final int TYPE_HEAD = 0;
    private static final int TYPE_LIVE = 1;
    private static final int TYPE_FOOTER = 2;
    private String priceText;
    private Drawable videoPriceDrawable;
    private Drawable voicePriceDrawable;
    /**
     * Single header view inflated once in the constructor and wrapped by every head holder;
     * getHeadView exposes it so callers can fill it in.
     */
    private View headView;
    private View.OnClickListener itemClickListener;
    private PositionListener callClickListener;

    public HomeLiveAdapter(Context context) {
        super(context);
        // Inflated without a parent, so explicit layout params are set next: full width, and 177dp
        // converted to pixels for the height.
        headView = mInflater.inflate(R.layout.item_main_home_live_head, null, false);
        headView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DpUtil.dp2px(177)));
        // Shared by all live cards. The tag holds the list index written in bind, so for adapter
        // position 3 the tag is 2 and the click reports mList.get(2). A view without a tag is
        // ignored.
        itemClickListener = new View.OnClickListener() {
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
        videoPriceDrawable = ContextCompat.getDrawable(context, R.mipmap.o_main_price_video);
        voicePriceDrawable = ContextCompat.getDrawable(context, R.mipmap.o_main_price_voice);
        priceText = String.format(WordUtil.getString(R.string.main_price), CommonAppConfig.getInstance().getCoinName());
    }

    public View getHeadView() {
        return headView;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_LIVE;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEAD) {
            // The one header view may still be attached to an earlier parent, and a View can have
            // only one parent. It is detached first, because adding it again while attached would
            // throw IllegalStateException.
            ViewParent viewParent = headView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(headView);
            }
            HeadViewHolder headVh = new HeadViewHolder(headView);
            // Not recyclable, so the holder wrapping the shared header view is kept out of the
            // recycled pool.
            headVh.setIsRecyclable(false);
            return headVh;
        }
        return new LiveViewHolder(mInflater.inflate(R.layout.item_main_home_live_left, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        // The header holder has nothing to bind. Live positions are shifted by one, so adapter
        // position 1 binds list item 0 and tags it with index 0.
        if (vh instanceof LiveViewHolder) {
            ((LiveViewHolder) vh).bind(mList.get(position - 1), position-1);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot on top of the base count, for the header at position 0.
        return super.getItemCount()+1;
    }

    /**
     * Receives taps on a card's call icon with the bean and its list index; while it is null those
     * taps do nothing.
     */
    public void setCallClickListener(PositionListener mCallOnClickListener) {
        callClickListener = mCallOnClickListener;
    }

    class LiveViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        ImageView levelView;
        ImageView onlineView;
        TextView nameView;
        TextView ageView;
        TextView levelOrConsView;
        ImageView callView;

        public LiveViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.cover);
            levelView = itemView.findViewById(R.id.level);
            onlineView = itemView.findViewById(R.id.on_line);
            nameView = itemView.findViewById(R.id.name);
            ageView = itemView.findViewById(R.id.tv_age);
            levelOrConsView = itemView.findViewById(R.id.tv_level_or_cons);
            callView = itemView.findViewById(R.id.iv_call);
            itemView.setOnClickListener(itemClickListener);
        }

        void bind(final ChatLiveBean liveBean, final int position) {
            // Read back by itemClickListener to find the list index.
            itemView.setTag(position);
            ImgLoader.display(mContext, liveBean.getThumb(), coverView);
            nameView.setText(liveBean.getUserNiceName());

            onlineView.setImageResource(IconLookup.getStatusIcon(liveBean.getOnLineStatus()));

            LevelBean anchorLevel = CommonAppConfig.getInstance().getAnchorLevel(liveBean.getLevelAnchor());
            // Only the exact string "1" shows the anchor level image and hides the text, and a
            // null level entry leaves the image unloaded. Any other value shows the constellation,
            // or the placeholder 暂无 when the constellation is empty.
            if (liveBean.getIsauth().equals("1")) {
                levelOrConsView.setVisibility(View.GONE);
                levelView.setVisibility(View.VISIBLE);
                if (anchorLevel != null) {
                    ImgLoader.display(mContext, anchorLevel.getThumb(), levelView);
                }
            } else {
                levelOrConsView.setVisibility(View.VISIBLE);
                levelView.setVisibility(View.GONE);
                levelOrConsView.setText(liveBean.getConstellation().isEmpty()?"暂无":liveBean.getConstellation());
            }
            ageView.setText(liveBean.getAge()+"岁");
            // Sex 1 picks the man background; every other value, including 0, gets the woman
            // background.
            if (liveBean.getSex() == 1) {
                ageView.setBackground(mContext.getDrawable(R.mipmap.bg_sex_man));
            } else {
                ageView.setBackground(mContext.getDrawable(R.mipmap.bg_sex_woman));
            }


            // Statuses 0 and 2 share the normal call icon, while 1 and 3 each get their own.
            if (liveBean.getOnLineStatus() == 0) {
                callView.setBackgroundResource(R.mipmap.icon_call_nor);
            } else if (liveBean.getOnLineStatus() == 1) {
                callView.setBackgroundResource(R.mipmap.icon_call_donot_disturb);
            } else if (liveBean.getOnLineStatus() == 2) {
                callView.setBackgroundResource(R.mipmap.icon_call_nor);
            } else if (liveBean.getOnLineStatus() == 3) {
                callView.setBackgroundResource(R.mipmap.icon_call_pre);
            }

            // A new listener on each bind captures this bean and index, so the callback reports
            // the item currently shown rather than one the recycled holder showed before.
            callView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callClickListener != null) {
                        callClickListener.onPositionChanged(liveBean, position);
                    }
                }
            });
        }
    }

    class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(View headView) {
            super(headView);
        }
    }

}
