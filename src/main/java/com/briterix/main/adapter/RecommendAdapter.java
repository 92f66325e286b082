/*
 * Builds the home recommendation list: position 0 is a banner backed by one pre-inflated view, and
 * every later position binds mList[position - 1] into a user card. The card shows avatar,
 * nickname, verification badge, age and constellation, sex icon, anchor level and service tags,
 * online status, VIP mark and up to three comma-separated labels. Tapping a card opens the user's
 * home page through MainActivity, and the call button fetches the user's home data before starting
 * a chat through ChatSender.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.LevelBean;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.DpUtil;
import com.briterix.common.utils.ToastUtil;
import com.briterix.im.chat.ChatSender;
import com.briterix.main.R;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.bean.ChatLiveNewBean;
import com.briterix.main.util.IconLookup;

import org.raphets.roundimageview.RoundImageView;

/**
 * 首页推荐列表
 */

public class RecommendAdapter extends RefreshAdapter<ChatLiveNewBean> {
    private static final int VIEW_TYPE_BANNER = 0;
    private static final int VIEW_TYPE_CENTER = 1;
    private static final int VIEW_TYPE_OTHER = 2;
    private View bannerView;
    private View.OnClickListener itemClickListener;

    public RecommendAdapter(Context context) {
        super(context);
        // Inflated once with no parent, sized 345 by 129 dp, and reused for every banner holder.
        bannerView = mInflater.inflate(R.layout.item_main_home_recommend_banner, null);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(DpUtil.dp2px(345), DpUtil.dp2px(129)));

        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag != null) {
                    int position = (int) tag;
                    if (mOnItemClickListener != null) {
                        // Reads the position from the view tag; the card binding shown here uses
                        // its own listener instead.
                        mOnItemClickListener.onItemClick(mList.get(position), position);
                    }
                }
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the banner; every other position uses the card layout.
        if (position == 0) {
            return VIEW_TYPE_BANNER;
        } else {
            return VIEW_TYPE_CENTER;
        }
    }

    public View getBannerView() {
        return bannerView;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_BANNER) {
            // A view may have only one parent, so the shared banner view is detached before it is
            // handed to a new holder.
            ViewParent viewParent = bannerView.getParent();
            if (viewParent != null) {
                ((ViewGroup) viewParent).removeView(bannerView);
            }
            BannerViewHolder bannerViewHolder = new BannerViewHolder(bannerView);
            // Kept out of the recycled pool since every banner holder wraps the same view.
            bannerViewHolder.setIsRecyclable(false);
            return bannerViewHolder;
        } else {
            View v = mInflater.inflate(R.layout.item_main_recommend_center, parent, false);

            return new RecommendViewHolder(v);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //第0项是banner，数据下标需减1
        if (holder instanceof RecommendViewHolder) {
            ((RecommendViewHolder) holder).bind(mList.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner.
        return mList.size() + 1;
    }

    class RecommendViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        public RoundImageView avatarView;
        public TextView nicknameView;//昵称
        public TextView attestView;//认证
        public TextView onlineStatusView;//在线状态
        public TextView ageView;//年龄
        public TextView tag1View;//标签1
        public TextView tag2View;//标签2
        public TextView tag3View;//标签3
        public TextView anchorTag1View;//主播标签1
        public TextView anchorTag2View;//主播标签2
        public ImageView sexView;
        public ImageView vipView;
        public ImageView levelView;
        public ImageView callView;//打电话按钮
        public UserBean userBean;
        public ChatSender chatSender;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            avatarView = (RoundImageView) itemView.findViewById(R.id.recommend_avatar);
            nicknameView = (TextView) itemView.findViewById(R.id.recommend_nickname);
            ageView = (TextView) itemView.findViewById(R.id.recommend_con_age);
            sexView = (ImageView) itemView.findViewById(R.id.recommend_sex);
            levelView = (ImageView) itemView.findViewById(R.id.recommend_anchorLevel);
            vipView = (ImageView) itemView.findViewById(R.id.recommend_vip);
            tag1View = (TextView) itemView.findViewById(R.id.recommend_tag1);
            tag2View = (TextView) itemView.findViewById(R.id.recommend_tag2);
            tag3View = (TextView) itemView.findViewById(R.id.recommend_tag3);
            anchorTag1View = (TextView) itemView.findViewById(R.id.recommend_anchor_tag1);
            anchorTag2View = (TextView) itemView.findViewById(R.id.recommend_anchor_tag2);
            callView = (ImageView) itemView.findViewById(R.id.recommend_call);
            onlineStatusView = (TextView) itemView.findViewById(R.id.recommend_online_status);
            attestView = (TextView) itemView.findViewById(R.id.recommend_attest);
        }

        /**
         * Recycled holders carry old state, so every view whose content depends on the bean is
         * reset or set here.
         */
        public void bind(ChatLiveNewBean chatLiveNewBean) {
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: " + chatLiveNewBean.getId());
                    ((MainActivity) mContext).forwardUserHome(chatLiveNewBean.getId());
                }
            });
            ImgLoader.display(mContext, chatLiveNewBean.getAvatar(), avatarView);
            nicknameView.setText(chatLiveNewBean.getUser_nickname());
            if (chatLiveNewBean.getIs_auth_card().equals("1")) {
                attestView.setVisibility(View.VISIBLE);
            } else {
                attestView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(chatLiveNewBean.getConstellation())) {
                // With a constellation the text reads like "25岁 | " plus the constellation;
                // without one only the number is shown.
                ageView.setText(chatLiveNewBean.getAge() + "岁 | " + chatLiveNewBean.getConstellation());
            } else {
                ageView.setText(String.valueOf(chatLiveNewBean.getAge()));
            }
            // Values other than "1" and "2" leave the sex icon unchanged.
            switch (chatLiveNewBean.getSex()) {
                case "1":
                    ImgLoader.display(mContext, R.mipmap.super_card_front_sex_man, sexView);
                    break;
                case "2":
                    ImgLoader.display(mContext, R.mipmap.find_sex_woman, sexView);
                    break;
            }
            // Level and anchor tags are hidden first so a recycled card never keeps a previous
            // user's ones.
            levelView.setVisibility(View.GONE);
            anchorTag1View.setVisibility(View.GONE);
            anchorTag2View.setVisibility(View.GONE);
            if (chatLiveNewBean.getIsauth().equals("1")) {
                // level_anchor arrives as a string and is parsed to look up the anchor level
                // table.
                LevelBean levelBean = CommonAppConfig.getInstance().getAnchorLevel(Integer.parseInt(chatLiveNewBean.getLevel_anchor()));
                if (levelBean != null) {
                    ImgLoader.display(mContext, levelBean.getThumb(), levelView);
                    levelView.setVisibility(View.VISIBLE);
                }
                if (chatLiveNewBean.getServicelist() != null && chatLiveNewBean.getServicelist().size() > 0) {
                    // One service fills the first tag; two or more fill both tags with the first
                    // two names.
                    if (chatLiveNewBean.getServicelist().size() == 1) {
                        anchorTag1View.setVisibility(View.VISIBLE);
                        anchorTag1View.setText(chatLiveNewBean.getServicelist().get(0).getName());
                    } else {
                        anchorTag1View.setVisibility(View.VISIBLE);
                        anchorTag2View.setVisibility(View.VISIBLE);
                        anchorTag1View.setText(chatLiveNewBean.getServicelist().get(0).getName());
                        anchorTag2View.setText(chatLiveNewBean.getServicelist().get(1).getName());
                    }
                }
            }
            // The online string is parsed to an int that picks the status background.
            onlineStatusView.setBackgroundResource(IconLookup.getStatusIcon(Integer.parseInt(chatLiveNewBean.getOnline())));

            if (chatLiveNewBean.getIsvip().equals("1")) {
                vipView.setVisibility(View.VISIBLE);
            } else {
                vipView.setVisibility(View.GONE);
            }


            // INVISIBLE rather than GONE keeps the label row's space.
            if (TextUtils.isEmpty(chatLiveNewBean.getLabels())) {
                tag1View.setVisibility(View.INVISIBLE);
                tag2View.setVisibility(View.INVISIBLE);
                tag3View.setVisibility(View.INVISIBLE);
            } else {
                String[] labelStr = chatLiveNewBean.getLabels().split(",");
                // Labels come from a comma split. Example: "a,b,c,d" has length 4, falls to
                // default and shows a, b and c.
                switch (labelStr.length) {
                    case 1:
                        tag1View.setVisibility(View.VISIBLE);
                        tag1View.setText(labelStr[0]);
                        tag2View.setVisibility(View.INVISIBLE);
                        tag3View.setVisibility(View.INVISIBLE);

                        break;
                    case 2:
                        tag1View.setVisibility(View.VISIBLE);
                        tag2View.setVisibility(View.VISIBLE);
                        tag1View.setText(labelStr[0]);
                        tag2View.setText(labelStr[1]);
                        tag3View.setVisibility(View.INVISIBLE);

                        break;
                    default:
                        tag1View.setVisibility(View.VISIBLE);
                        tag2View.setVisibility(View.VISIBLE);
                        tag3View.setVisibility(View.VISIBLE);
                        tag1View.setText(labelStr[0]);
                        tag2View.setText(labelStr[1]);
                        tag3View.setText(labelStr[2]);

                        break;

                }
            }
            callView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonHttpUtil.getUserHome(chatLiveNewBean.getId(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // Code 0 with at least one info entry starts a chat from the first
                            // entry; any other code shows the server message.
                            if (code == 0) {
                                if (info.length > 0) {
                                    // Type 2 is passed as the chat type for calls started from
                                    // this button.
                                    startChat(JSON.parseObject(info[0]), chatLiveNewBean.getId(), 2, mContext);
                                }
                            } else {
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            });
        }

        private void startChat(JSONObject obj, String mToUid, int type, Context context) {
            if (obj == null) {
                return;
            }
            // The parsed user is kept on the holder as the target for the chat.
            userBean = JSON.toJavaObject(obj, UserBean.class);
            // Created lazily on the first call and reused by later calls from this holder.
            if (chatSender == null) {
                chatSender = new ChatSender(context);
            }
            chatSender.startChat(mToUid, type, userBean, "1");
        }
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public BannerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
