/*
 * Binds user cards on the home list: avatar, nickname, age and constellation, sex icon, online
 * status, verification and VIP badges, and up to three labels. Each bind also attaches fresh click
 * listeners that capture that row's bean; both the card and the call button fetch the user's home
 * data through CommonHttpUtil.getUserHome and act only in the callback. A card tap parses the
 * first info entry into a UserBean and opens ChatRoomActivity, while the call button hands the
 * parsed JSON to startChat, which sends through a ChatSender kept on the holder.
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
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.UserBean;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.im.chat.ChatSender;
import com.briterix.main.R;
import com.briterix.main.bean.MainHomeUserNewBean;
import com.briterix.main.util.IconLookup;

import org.raphets.roundimageview.RoundImageView;

/**
 * 首页用户
 */
public class HomeUserAdapter extends RefreshAdapter<MainHomeUserNewBean> {


    public HomeUserAdapter(Context context) {
        super(context);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_main_home_user_new, parent, false);
        return new HomeUserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The instanceof check leaves a holder of another type unbound instead of failing on a
        // cast.
        if (holder instanceof HomeUserViewHolder) {
            ((HomeUserViewHolder) holder).bind(mList.get(position));
        }
    }

    class HomeUserViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set by startChat from the latest call-button response and overwritten on each later one.
         */
        public UserBean user;
        /**
         * Created by startChat the first time this holder starts a chat, then reused for later
         * calls on the same holder, even after it is rebound to another user.
         */
        public ChatSender chatSender;
        //背景
        public View rootView;
        //头像
        public RoundImageView avatar;
        //在线状态
        public TextView onlineStatus;
        //昵称
        public TextView nickname;
        //距离
        public TextView distance;
        //年龄
        public TextView age;
        public TextView attest;
        //性别
        public ImageView sex;
        //等级
        public ImageView anchorLevel;
        //vip
        public ImageView vip;
        // 标签
        public TextView tag1;
        public TextView tag2;
        public TextView tag3;
        //主播标签
        public TextView anchorTag1;
        public TextView anchorTag2;
        //打招呼
        public ImageView callButton;


        public HomeUserViewHolder(View itemView) {
            super(itemView);

            // The whole row view is kept so bind can put the card tap listener on it.
            rootView = itemView;
            avatar = itemView.findViewById(R.id.user_avatar);
            onlineStatus = itemView.findViewById(R.id.user_online_status);
            nickname = itemView.findViewById(R.id.user_nickname);
            distance = itemView.findViewById(R.id.user_distance);
            age = itemView.findViewById(R.id.user_con_age);
            sex = itemView.findViewById(R.id.user_sex);
            anchorLevel = itemView.findViewById(R.id.user_anchorLevel);
            vip=itemView.findViewById(R.id.user_vip);
            attest=itemView.findViewById(R.id.user_attest);

            tag1 = itemView.findViewById(R.id.user_tag1);
            tag2 = itemView.findViewById(R.id.user_tag2);
            tag3 = itemView.findViewById(R.id.user_tag3);

            anchorTag1 = itemView.findViewById(R.id.user_anchor_tag1);
            anchorTag2 = itemView.findViewById(R.id.user_anchor_tag2);

            callButton = itemView.findViewById(R.id.user_call);
        }

        /**
         * Every view is written on each bind because holders are recycled; the verification and
         * VIP badges show only when their field equals the string "1", and any other value hides
         * them. The online value is parsed with Integer.parseInt, so it must be a decimal number
         * or a NumberFormatException is thrown.
         */
        public void bind(MainHomeUserNewBean homeUserNewBean) {
            // 头像
            ImgLoader.display(mContext, homeUserNewBean.getAvatar(), avatar);
            // 昵称
            nickname.setText(homeUserNewBean.getUser_nickname());

            //认证
            if(homeUserNewBean.getIs_auth_card().equals("1")){
                attest.setVisibility(View.VISIBLE);
            } else {
                attest.setVisibility(View.GONE);
            }


            // 年龄
            if (!TextUtils.isEmpty(homeUserNewBean.getConstellation())) {
                // With a constellation the line joins age, 岁 and the constellation, e.g. age 25
                // gives "25岁 | " followed by it; without one only the bare number is shown.
                age.setText(homeUserNewBean.getAge() + "岁 | " + homeUserNewBean.getConstellation());
            } else {
                age.setText(String.valueOf(homeUserNewBean.getAge()));
            }
            // 性别 设置性别
            switch (homeUserNewBean.getSex()) {
                // Sex "1" and "2" each pick an icon; any other value leaves the ImageView as it
                // was.
                case "1":
                    ImgLoader.display(mContext, R.mipmap.super_card_front_sex_man, sex);
                    break;

                case "2":
                    ImgLoader.display(mContext, R.mipmap.find_sex_woman, sex);
                    break;

                default:
                    break;

            }

            //设置点击
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("TAG", "onClick: "+homeUserNewBean.getId());
                    CommonHttpUtil.getUserHome(homeUserNewBean.getId(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                            // The card tap acts only on code 0 with at least one info entry; other
                            // responses end without a message, unlike the call button below.
                            if (code == 0 && info.length > 0) {
                                UserBean bean = JSON.parseObject(info[0], UserBean.class);
                                if (bean == null) {
                                    return;
                                }
                                // The follow, blacklist and auth flags all come from the fetched
                                // UserBean, with auth true only when getAuth() is 1.
                                ChatRoomActivity.start(mContext, bean, bean.isFollowing(), bean.isBlacking(), bean.getAuth() == 1, false);
                            }
                        }
                    });
                }

            });

            // 在线状态 设置在线状态
            onlineStatus.setBackgroundResource(IconLookup.getStatusIcon(
                    Integer.parseInt(homeUserNewBean.getOnline()))
            );

            //vip
            if(homeUserNewBean.getIsvip().equals("1")){
                vip.setVisibility(View.VISIBLE);
            } else {
                vip.setVisibility(View.GONE);
            }


            // 标签
            if (!TextUtils.isEmpty(homeUserNewBean.getLabels())) {

                //标签数组
                String[] label = homeUserNewBean.getLabels().split(",");

                //设置标签
                switch (label.length) {
                    // The label string is split on commas; one label shows only tag1, two show
                    // tag1 and tag2, and three or more show the first three, e.g. "a,b,c,d"
                    // displays a, b and c and drops d. Unused tags are INVISIBLE, not GONE, so
                    // they keep their space.
                    case 1:
                        tag1.setVisibility(View.VISIBLE);
                        tag2.setVisibility(View.INVISIBLE);
                        tag3.setVisibility(View.INVISIBLE);
                        tag1.setText(label[0]);
                        break;

                    case 2:
                        tag1.setVisibility(View.VISIBLE);
                        tag2.setVisibility(View.VISIBLE);

                        tag1.setText(label[0]);
                        tag2.setText(label[1]);
                        tag3.setVisibility(View.INVISIBLE);
                        break;

                    default:
                        tag1.setVisibility(View.VISIBLE);
                        tag2.setVisibility(View.VISIBLE);
                        tag3.setVisibility(View.VISIBLE);

                        tag1.setText(label[0]);
                        tag2.setText(label[1]);
                        tag3.setText(label[2]);
                        break;
                }
            }else {

                // An empty or null label string hides all three tags while keeping their space.
                tag1.setVisibility(View.INVISIBLE);
                tag2.setVisibility(View.INVISIBLE);
                tag3.setVisibility(View.INVISIBLE);
            }


            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CommonHttpUtil.getUserHome(homeUserNewBean.getId(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {

                            // A non-zero code shows the server message as a toast; code 0 with an
                            // empty info array does nothing.
                            if (code == 0) {
                                if (info.length > 0) {
                                    // The raw JSONObject is passed rather than a bean; startChat
                                    // converts it and returns early if it is null.
                                    startChat(JSON.parseObject(info[0]),
                                            homeUserNewBean.getId(),
                                            2,
                                            mContext);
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
         * The mContext parameter shadows the adapter's context field, though bind passes that same
         * field in.
         */
        private void startChat(JSONObject obj, String mToUid, int mConsumption, Context mContext) {
            if (obj == null) {
                return;
            }
            user = JSON.toJavaObject(obj, UserBean.class);
            if (chatSender == null) {
                chatSender = new ChatSender(mContext);
            }

            // Passes the target id, the value given by the caller, the parsed UserBean and the
            // fixed string "1" to ChatSender.send.
            chatSender.send(mToUid, mConsumption, user, "1");

        }

    }
}
