/*
 * Shows a history of matches, one FindMatchLogBean per row, with avatar, nickname, age and
 * constellation, an anchor-level tag, a sex icon, the match time and a colored match-type label.
 * The holder binds all of this itself and wires two buttons per row. Each button fetches the
 * user's home data through CommonHttpUtil.getUserHome and, on a successful reply, parses the first
 * info element. The call button hands the parsed UserBean to ChatSender.checkChat, and the message
 * button forwards to ChatRoomActivity.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.im.chat.ChatSender;
import com.briterix.main.R;
import com.briterix.main.bean.FindMatchLogBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FindMatchLogAdapter extends RefreshAdapter<FindMatchLogBean> {


    /**
     * Kept so the holder can load images and start screens with the constructor's context.
     */
    private Context context;
    /**
     * Static, so one value is shared by every adapter instance. startChat overwrites it after each
     * successful call lookup.
     */
    private static UserBean mUserBean;

    public FindMatchLogAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.find_history_card_layout, parent, false);
        return new FindMatchViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FindMatchViewHolder h = (FindMatchViewHolder) holder;
        h.bindData(context, mList.get(position), position);
    }

    /**
     * A static nested holder cannot reach adapter fields, so the context comes in through
     * bindData.
     */
    public static class FindMatchViewHolder extends BaseViewHolder {


        public View rootView;
        //头像
        public ImageView headView;
        //用户名
        public TextView userNameView;
        //年龄和星座
        public TextView ageView;
        //性别
        public ImageView sexView;
        //用户的认证信息
        public TextView userTagView;
        //消息
        public ImageView messageButton;
        //电话
        public ImageView callButton;
        //匹配时间
        public TextView timeView;
        public ImageView vipView;
        public TextView extraTextView;
        public TextView matchTypeView;

        public FindMatchViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            headView = (ImageView) rootView.findViewById(R.id.find_history_head);
            userNameView = (TextView) rootView.findViewById(R.id.find_history_userName);
            ageView = (TextView) rootView.findViewById(R.id.history_age_con);
            sexView = (ImageView) rootView.findViewById(R.id.find_history_sex);
            userTagView = (TextView) rootView.findViewById(R.id.history_user_tag);
            messageButton = (ImageView) rootView.findViewById(R.id.find_history_mes);
            callButton = (ImageView) rootView.findViewById(R.id.find_history_call);
            timeView = (TextView) rootView.findViewById(R.id.find_history_time);
            vipView = (ImageView) rootView.findViewById(R.id.find_history_vip);
            matchTypeView = (TextView) rootView.findViewById(R.id.text1);
        }

        void bindData(Context context, FindMatchLogBean findMatchLogBean, int position) {
            // circleCropTransform makes Glide draw the avatar as a circle.
            Glide.with(context).load(findMatchLogBean.getAvatar()).apply(RequestOptions.circleCropTransform())
                    .into(headView);
            userNameView.setText(findMatchLogBean.getUser_nickname());
            // The age gets a fixed suffix, and the constellation follows after a bar only when it
            // is non-empty. For example, age 22 with no constellation gives "22岁".
            if (TextUtils.isEmpty(findMatchLogBean.getConstellation())) {
                ageView.setText(findMatchLogBean.getAge() + "岁");
            } else {
                ageView.setText(findMatchLogBean.getAge() + "岁 | " + findMatchLogBean.getConstellation());
            }
            // Only is_auth equal to 1 shows the tag. Anchor levels 1 to 5 each map to a fixed
            // label, and any other level leaves the tag visible but empty.
            if (findMatchLogBean.getIs_auth() == 1) {
                userTagView.setVisibility(View.VISIBLE);
                switch (findMatchLogBean.getLevel_anchor()) {
                    case 1:
                        userTagView.setText("新人");
                        break;
                    case 2:
                        userTagView.setText("银牌");
                        break;
                    case 3:
                        userTagView.setText("金牌");
                        break;
                    case 4:
                        userTagView.setText("镇店");
                        break;
                    case 5:
                        userTagView.setText("神");
                        break;
                    default:
                        userTagView.setText("");
                        break;
                }
            } else {
                userTagView.setVisibility(View.GONE);
            }

            // Sex values 1 and 2 load their icons. Any other value loads nothing, so the view
            // keeps the image it already had.
            if (findMatchLogBean.getSex() == 1) {
                Glide.with(context).load(R.mipmap.super_card_front_sex_man).into(sexView);
            } else if (findMatchLogBean.getSex() == 2) {
                Glide.with(context).load(R.mipmap.find_sex_woman).into(sexView);
            }

            // match_time is in seconds and Date takes milliseconds, so 90 becomes 90000.
            // Multiplying by 1000L keeps the product in long arithmetic. The pattern formats in
            // the device's default time zone.
            long l = findMatchLogBean.getMatch_time() * 1000L;
            Date date = new Date(l);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
            String format = simpleDateFormat.format(date);
            timeView.setText(format);

            // Match types 1 to 5 each get their own label and text color. Other values leave both
            // unchanged.
            switch (findMatchLogBean.getMatch_type()) {
                case 1:
                    matchTypeView.setText("连麦交友");
                    matchTypeView.setTextColor(Color.parseColor("#1B49D2"));
                    break;
                case 2:
                    matchTypeView.setText("蜗牛陪伴");
                    matchTypeView.setTextColor(Color.parseColor("#422FB2"));
                    break;
                case 3:
                    matchTypeView.setText("CP配对");
                    matchTypeView.setTextColor(Color.parseColor("#FF5F7C"));
                    break;
                case 4:
                    matchTypeView.setText("同城匹配");
                    matchTypeView.setTextColor(Color.parseColor("#67C6B9"));
                    break;
                case 5:
                    matchTypeView.setText("超级匹配");
                    matchTypeView.setTextColor(Color.parseColor("#C69755"));
                    break;
                default:
                    matchTypeView.clearComposingText();
                    break;
            }

            // A new listener is made on every bind and captures this row's bean, so a recycled
            // holder acts on the user it now shows.
            callButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The uid becomes a String by concatenation with an empty string. Nothing
                    // follows unless code is 0 and info has at least one element.
                    CommonHttpUtil.getUserHome(""+findMatchLogBean.getUid(),new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String info[]) {
                            if (code == 0 && info.length > 0) {
                                startChat(JSON.parseObject(info[0]), ""+findMatchLogBean.getUid(),2,context);
                            }
                        }
                    });
                }
            });
            messageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonHttpUtil.getUserHome(""+findMatchLogBean.getUid(),new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String info[]) {
                            if (code == 0 && info.length > 0) {
                                openProfile(JSON.parseObject(info[0]),context);
                            }
                        }
                    });
                }
            });
        }

        /**
         * Converts the reply into a UserBean and stores it in the shared static field. It then
         * calls checkChat on a new ChatSender with the target uid, the type and the "1" flag.
         */
        private void startChat(JSONObject obj, String mToUid, int type, Context context) {
            mUserBean =  JSON.toJavaObject(obj, UserBean.class);
            ChatSender checkChatPresenter = new ChatSender(context);
            checkChatPresenter.checkChat(mToUid,type,mUserBean,"1");
        }

        /**
         * Parses the reply into a UserBean and opens ChatRoomActivity with that user's following,
         * blacking and auth flags, passing false as the last argument.
         */
        private void openProfile(JSONObject obj, Context context) {
            UserBean toUserBean = JSON.toJavaObject(obj, UserBean.class);
            ChatRoomActivity.forward(context, toUserBean, toUserBean.isFollowing(), toUserBean.isBlacking(), toUserBean.isAlAuth(),false);
        }

    }
}
