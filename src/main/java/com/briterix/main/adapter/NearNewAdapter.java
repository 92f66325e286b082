/*
 * Binds MainHomeNearNewBean rows to the item_main_home_near_new layout for the nearby list. Each
 * NearNewViewHolder fills the avatar, name, distance, age and constellation, sex, VIP mark, online
 * state and up to three comma-separated labels. For authenticated anchors it also shows the level
 * icon and up to two service tags. Tapping the row opens the user's home page through
 * MainActivity, so the adapter's context must be a MainActivity. Tapping the call icon first
 * fetches the user's data over HTTP, then the holder's own lazily created ChatSender starts a chat
 * with that user.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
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
import com.briterix.common.utils.ToastUtil;
import com.briterix.im.chat.ChatSender;
import com.briterix.main.R;
import com.briterix.main.activity.MainActivity;
import com.briterix.main.bean.MainHomeNearNewBean;
import com.briterix.main.util.IconLookup;

import org.raphets.roundimageview.RoundImageView;

public class NearNewAdapter extends RefreshAdapter<MainHomeNearNewBean> {


    public NearNewAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_main_home_near_new, parent, false);
        return new NearNewViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof check skips binding for any holder type other than this adapter's own.
        if (holder instanceof NearNewViewHolder) {
            ((NearNewViewHolder) holder).bindItem(mList.get(position));
        }
    }

    class NearNewViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the user last parsed by startChat. It is overwritten on every call tap.
         */
        public UserBean userBean;
        /**
         * Created on the first call tap and reused for later taps on the same holder.
         */
        public ChatSender chatSender;

        public View rootView;
        public RoundImageView avatarView;//头像
        public TextView onlineStatusView;//用户状态
        public TextView nicknameView;//用户昵称
        public TextView distanceView;//用户距离
        public TextView conAgeView;//星座年龄
        public ImageView sexIcon;//用户性别
        public ImageView anchorLevelIcon;//主播等级
        public ImageView vipIcon;//是否VIP用户
        public TextView attestView;//是否有认证
        public TextView tag1View, tag2View, tag3View;//个性标签
        public TextView anchorTag1View, anchorTag2View;//个性标签
        public ImageView callIcon;//是否和用户聊天

        public NearNewViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;
            avatarView = itemView.findViewById(R.id.near_avatar);
            onlineStatusView = itemView.findViewById(R.id.near_online_status);
            nicknameView = itemView.findViewById(R.id.near_nickname);
            distanceView = itemView.findViewById(R.id.near_distance);
            conAgeView = itemView.findViewById(R.id.near_con_age);
            sexIcon = itemView.findViewById(R.id.near_sex);
            anchorLevelIcon = itemView.findViewById(R.id.near_anchorLevel);
            vipIcon = itemView.findViewById(R.id.near_vip);
            attestView = itemView.findViewById(R.id.near_attest);

            tag1View = itemView.findViewById(R.id.near_tag1);
            tag2View = itemView.findViewById(R.id.near_tag2);
            tag3View = itemView.findViewById(R.id.near_tag3);
            anchorTag1View = itemView.findViewById(R.id.near_anchor_tag1);
            anchorTag2View = itemView.findViewById(R.id.near_anchor_tag2);

            callIcon = itemView.findViewById(R.id.near_call);
        }

        public void bindItem(MainHomeNearNewBean homeNearNewBean) {
            // The row click casts mContext to MainActivity. Any other context would throw
            // ClassCastException when the row is tapped.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: " + homeNearNewBean.getId());
                    ((MainActivity) mContext).openUserHome(homeNearNewBean.getId());
                }
            });
            ImgLoader.display(mContext, homeNearNewBean.getAvatar(), avatarView);
            nicknameView.setText(homeNearNewBean.getUser_nickname());
            distanceView.setText(homeNearNewBean.getDistance());
            // Only the exact string "1" shows the verified mark. getIs_auth_card() must not return
            // null.
            if (homeNearNewBean.getIs_auth_card().equals("1")) {
                attestView.setVisibility(View.VISIBLE);
            } else {
                attestView.setVisibility(View.GONE);
            }
            // With a constellation, the text is the age, a fixed suffix and the constellation
            // joined by " | ". Without one, only the bare age number is shown.
            if (!TextUtils.isEmpty(homeNearNewBean.getConstellation())) {
                conAgeView.setText(homeNearNewBean.getAge() + "岁 | " + homeNearNewBean.getConstellation());
            } else {
                conAgeView.setText(String.valueOf(homeNearNewBean.getAge()));
            }
            // Only "1" and "2" change the icon. Any other value leaves the image from the row's
            // previous use.
            switch (homeNearNewBean.getSex()) {
                case "1":
                    ImgLoader.display(mContext, R.mipmap.super_card_front_sex_man, sexIcon);
                    break;
                case "2":
                    ImgLoader.display(mContext, R.mipmap.find_sex_woman, sexIcon);
                    break;
            }
            // All anchor-only views are hidden first so a recycled row never keeps the previous
            // anchor's level or tags. The authenticated branch then re-shows only what applies.
            anchorLevelIcon.setVisibility(View.GONE);
            anchorTag1View.setVisibility(View.GONE);
            anchorTag2View.setVisibility(View.GONE);
            if (homeNearNewBean.getIsauth().equals("1")) {
                // Integer.parseInt throws NumberFormatException if the level string is not a
                // number. The icon appears only when the config has a matching level.
                LevelBean levelBean = CommonAppConfig.getInstance().getAnchorLevel(Integer.parseInt(homeNearNewBean.getLevel_anchor()));
                if (levelBean != null) {
                    ImgLoader.display(mContext, levelBean.getThumb(), anchorLevelIcon);
                    anchorLevelIcon.setVisibility(View.VISIBLE);
                }
                // One service shows only the first tag. Two or more show the names of the first
                // two, so with three services the third is not shown.
                if (homeNearNewBean.getServicelist() != null) {
                    if (homeNearNewBean.getServicelist().size() > 0) {
                        if (homeNearNewBean.getServicelist().size() == 1) {
                            anchorTag1View.setVisibility(View.VISIBLE);
                            anchorTag1View.setText(homeNearNewBean.getServicelist().get(0).getName());
                        } else {
                            anchorTag1View.setVisibility(View.VISIBLE);
                            anchorTag2View.setVisibility(View.VISIBLE);
                            anchorTag1View.setText(homeNearNewBean.getServicelist().get(0).getName());
                            anchorTag2View.setText(homeNearNewBean.getServicelist().get(1).getName());
                        }
                    }
                }

                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.e("TAG", "onClick: " + homeNearNewBean.getId());
                        ((MainActivity) mContext).openUserHome(homeNearNewBean.getId());
                    }
                });

            }
            // The online value arrives as a string and is parsed before the status lookup. A
            // non-numeric value throws NumberFormatException.
            onlineStatusView.setBackgroundResource(IconLookup.getStatusIcon(Integer.parseInt(homeNearNewBean.getOnline())));

            //是否VIP
            if (homeNearNewBean.getIsvip().equals("1")) {
                vipIcon.setVisibility(View.VISIBLE);
            } else {
                vipIcon.setVisibility(View.GONE);
            }

            //如果没有个性化标签
            if (TextUtils.isEmpty(homeNearNewBean.getLabels())) {
                tag1View.setVisibility(View.INVISIBLE);
                tag2View.setVisibility(View.INVISIBLE);
                tag3View.setVisibility(View.INVISIBLE);
            } else {
                // Labels are split on commas and shown in order, up to three. For example,
                // "a,b,c,d" fills the tags with a, b and c. Unused tag views are set to INVISIBLE,
                // not GONE, so they keep their space.
                String split = homeNearNewBean.getLabels();
                String[] label = split.split(",");
                switch (label.length) {
                    case 1:
                        tag1View.setVisibility(View.VISIBLE);
                        tag2View.setVisibility(View.INVISIBLE);
                        tag3View.setVisibility(View.INVISIBLE);
                        tag1View.setText(label[0]);
                        break;
                    case 2:
                        tag1View.setVisibility(View.VISIBLE);
                        tag2View.setVisibility(View.VISIBLE);
                        tag3View.setVisibility(View.INVISIBLE);
                        tag1View.setText(label[0]);
                        tag2View.setText(label[1]);
                        break;
                    default:
                        tag1View.setVisibility(View.VISIBLE);
                        tag2View.setVisibility(View.VISIBLE);
                        tag3View.setVisibility(View.VISIBLE);
                        tag1View.setText(label[0]);
                        tag2View.setText(label[1]);
                        tag3View.setText(label[2]);
                        break;
                }
            }



            //和主播聊天
            callIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap fetches the user's home data first. On code 0 with at least one
                    // result, the first entry is parsed as JSON and passed to startChat with chat
                    // type 2. Any other code shows the server message as a toast.
                    CommonHttpUtil.getUserHome(homeNearNewBean.getId(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            if (code == 0) {
                                if (info.length > 0) {
                                    startChat(JSON.parseObject(info[0]), homeNearNewBean.getId(), 2,mContext);
                                }
                            } else {
                                ToastUtil.show(msg);
                            }
                        }
                    });

                }
            });
        }

        /**
         * A null object ends the call without starting a chat. Otherwise the JSON is mapped to a
         * UserBean and handed to the holder's ChatSender, which is created with the given context
         * on first use.
         */
        private void startChat(JSONObject obj, String mToUid, int chatType,Context context) {
            if (obj == null) {
                return;
            }
            userBean = JSON.toJavaObject(obj, UserBean.class);
            //判断一下聊天服务，连接聊天
            if (chatSender == null) {
                chatSender = new ChatSender(context);
            }
            chatSender.startChat(mToUid, chatType, userBean, "1");
        }
    }
}
