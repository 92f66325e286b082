/*
 * Lists user records for a like screen, showing the avatar, name, age with constellation, a sex
 * icon and a formatted time, plus ask-for-WeChat, unlock, chat and call buttons. When likeType is
 * 2 and the record is not unlocked, the avatar and text are drawn blurred and only the unlock
 * button is offered; otherwise the full info and the contact buttons show. Every button tap and
 * row tap goes to the one DiscoverLikeActionListener set through setActionListener, and taps are
 * ignored while none is set.
 */
package com.briterix.main.adapter;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.adapter.RefreshAdapter;
import com.briterix.common.glide.ImgLoader;
import com.briterix.common.utils.CommonIconUtil;
import com.briterix.main.R;
import com.briterix.main.bean.friends.DiscoverScanBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DiscoverLikeAdapter extends RefreshAdapter<DiscoverScanBean> {
    private int likeType;//为2时未解锁用户的信息模糊显示
    private DiscoverLikeActionListener actionListener;

    /**
     * Built in the constructor and shared by every row.
     */
    private View.OnClickListener itemClickListener;

    public DiscoverLikeAdapter(Context context, int likeType) {
        super(context);
        this.likeType = likeType;
        // Reads the bean that bind stored as the item view tag, so it reports whichever record the
        // recycled row currently shows.
        itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag == null) {
                    return;
                }
                DiscoverScanBean bean = (DiscoverScanBean) tag;
                if (actionListener != null) {
                    actionListener.onItemClick(bean);
                }
            }
        };
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DiscoverLikeViewHolder(mInflater.inflate(R.layout.item_record_like, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        ((DiscoverLikeViewHolder) vh).bind(mList.get(position));
    }

    class DiscoverLikeViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView name;
        ImageView sex;
        TextView ageConstellation;
        TextView time;

        TextView askWechat;
        TextView unlock;

        ImageView chat;
        ImageView call;

        public DiscoverLikeViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            sex = itemView.findViewById(R.id.sex);
            ageConstellation = itemView.findViewById(R.id.age);
            time = itemView.findViewById(R.id.time);

            askWechat = itemView.findViewById(R.id.tv_ask_for);
            unlock = itemView.findViewById(R.id.tv_unlock);

            chat = itemView.findViewById(R.id.chat);
            call = itemView.findViewById(R.id.call);

            itemView.setOnClickListener(itemClickListener);
        }

        void bind(DiscoverScanBean bean) {
            itemView.setTag(bean);

            //----------------- 个人信息（姓名 年龄  星座） 需要高斯模糊  START-------------------
            if (likeType != 2 || (bean.getUnlock())) {//不需要模糊
                ImgLoader.displayCircle(mContext, bean.getAvatar(), avatar);
                name.setText(bean.getUserNiceName());

                ageConstellation.setText(bean.getAge() + "岁" + " | " + bean.getConstellation());

                // Without a WeChat value the ask button is hidden, whatever the ask status is.
                if (TextUtils.isEmpty(bean.getWx())) {
                    askWechat.setVisibility(View.GONE);
                } else {
                    askWechat.setVisibility(View.VISIBLE);
                    // ask_status is parsed as an integer. Values 0, 2 and 3 show the apply label,
                    // 1 and 6 show the view label, and 4 and 5 show a gray, disabled applying
                    // label, so the button cannot be tapped in those two states.
                    int wxSet = Integer.parseInt(bean.getAsk_status());
                    if (wxSet == 0 || wxSet == 2   || wxSet == 3) {
                        askWechat.setText(R.string.wechat_state_action_apply);
                        askWechat.setBackgroundResource(R.drawable.bg_green_radius_50);
                        askWechat.setEnabled(true);
                    } else if (wxSet == 1 || wxSet == 6) {
                        askWechat.setText(R.string.wechat_state_action_view);
                        askWechat.setBackgroundResource(R.drawable.bg_green_radius_50);
                        askWechat.setEnabled(true);
                    } else if (wxSet == 4 || wxSet == 5) {
                        askWechat.setText(R.string.wechat_state_action_applying);
                        askWechat.setBackgroundResource(R.drawable.bg_gray_d8d_radius_50);
                        askWechat.setEnabled(false);
                    }
                }


                // Unlocked rows hide the unlock button, since the same holder may earlier have
                // shown a blurred record.
                unlock.setVisibility(View.GONE);

                chat.setVisibility(View.VISIBLE);
                call.setVisibility(View.VISIBLE);
            } else {//需要模糊
                ImgLoader.displayCircleBlur(mContext, bean.getAvatar(), avatar);
                // MaskFilter spans are not drawn under hardware acceleration, so both text views
                // switch to a software layer for the blur to appear.
                name.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                ageConstellation.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

                // A null or empty nickname becomes an empty string, so SpannableString always gets
                // non-null text.
                SpannableString spanName = new SpannableString(TextUtils.isEmpty(bean.getUserNiceName()) ? "" : bean.getUserNiceName());
                // Each span covers the whole text with a blur radius of 10.
                MaskFilterSpan span = new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
                spanName.setSpan(span, 0, spanName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                name.setText(spanName);

                SpannableString spanAge = new SpannableString(bean.getAge() + "岁" + " | " + bean.getConstellation());
                MaskFilterSpan span2 = new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL));
                spanAge.setSpan(span2, 0, spanAge.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ageConstellation.setText(spanAge);

                // Blurred rows hide the ask, chat and call buttons, leaving unlock as the only
                // action.
                unlock.setVisibility(View.VISIBLE);
                askWechat.setVisibility(View.GONE);

                chat.setVisibility(View.GONE);
                call.setVisibility(View.GONE);
            }
            //----------------- 个人信息（姓名 年龄  星座） 需要高斯模糊  END -------------------

            sex.setImageResource(CommonIconUtil.getNewSexIcon(bean.getSex()));

            // create_time holds seconds, and appending "000" turns it into milliseconds for Date;
            // for example, "1234" becomes 1234000 ms. A non-numeric value makes Long.parseLong
            // throw.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(Long.parseLong(bean.getCreate_time() + "000"));
            time.setText(sdf.format(date));

            // These listeners are recreated on every bind so each one captures the bean currently
            // bound to this holder.
            unlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onUnlock(bean);
                    }
                }
            });
            askWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onAskWechat(bean);
                    }
                }
            });
            chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onChat(bean);
                    }
                }
            });
            call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onCall(bean);
                    }
                }
            });

        }
    }

    /**
     * Can be set or replaced at any time, because every handler reads the field when tapped, not
     * when bound.
     */
    public void setActionListener(DiscoverLikeActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Each callback is invoked from a click handler on the main thread, and only when a listener
     * is set.
     */
    public interface DiscoverLikeActionListener {
        void onCall(DiscoverScanBean bean);//通话

        void onUnlock(DiscoverScanBean bean);//解锁

        void onChat(DiscoverScanBean bean);//聊天

        void onAskWechat(DiscoverScanBean bean);//索要微信

        /**
         * Fired for a tap on the row itself, with the bean taken from the row's tag.
         */
        void onItemClick(DiscoverScanBean bean);
    }
}
