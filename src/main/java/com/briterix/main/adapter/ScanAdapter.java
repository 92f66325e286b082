/*
 * Lists DiscoverScanBean records and forwards taps to a ScanActionListener. Each row shows an
 * avatar, name, sex, age and constellation, a visit time and action buttons. The constructor's
 * type decides how locked records appear. With scanType 1, a record whose unlock flag is false is
 * shown blurred with only an unlock button. Every other record is shown plainly with chat and call
 * buttons, plus a WeChat request button when a WeChat id exists. The whole-item click reads the
 * bean back from the item view's tag, while the button listeners are rebuilt around the current
 * bean on each bind.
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
import com.briterix.main.util.ClickThrottle;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ScanAdapter extends RefreshAdapter<DiscoverScanBean> {
    private View.OnClickListener clickListener;
    /**
     * Compared only with 1; any other value shows every record unblurred.
     */
    private int scanType = 0;

    public ScanAdapter(Context context, int type) {
        super(context);
        this.scanType = type;
        // Item clicks pass on the bean that bind stored as the tag. An untagged view or an unset
        // actionListener makes a click do nothing.
        clickListener = new View.OnClickListener() {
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
        return new ScanViewHolder(mInflater.inflate(R.layout.item_record_scan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ScanViewHolder) holder).bind(mList.get(position));
    }

    class ScanViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar;
        TextView name;
        ImageView sex;
        TextView age;
        TextView time;
        TextView askForWechat;
        TextView unlock;
        ImageView chat;
        ImageView call;

        public ScanViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.avatar);
            name = itemView.findViewById(R.id.name);
            sex = itemView.findViewById(R.id.sex);
            age = itemView.findViewById(R.id.age);
            time = itemView.findViewById(R.id.time);
            askForWechat = itemView.findViewById(R.id.tv_ask_for);
            unlock = itemView.findViewById(R.id.tv_unlock);
            chat = itemView.findViewById(R.id.chat);
            call = itemView.findViewById(R.id.call);
            itemView.setOnClickListener(clickListener);
        }

        void bind(DiscoverScanBean bean) {
            itemView.setTag(bean);
            // Locked rows blur the avatar through the image loader. They also blur the name and
            // the age line with a MaskFilterSpan of radius 10.
            if (scanType == 1 && !bean.getUnlock()) { //未解锁
                ImgLoader.displayCircleBlur(mContext, bean.getAvatar(), avatar);
                // The blur mask filter is drawn by the software renderer, so these text views are
                // switched to a software layer for the span to show.
                name.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                age.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                SpannableString ss = new SpannableString(bean.getUserNiceName());
                // The span covers the whole text, from index 0 to its length.
                ss.setSpan(new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL)), 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                name.setText(ss);
                SpannableString ass = new SpannableString(bean.getAge() + "岁" + " | " + bean.getConstellation());
                ass.setSpan(new MaskFilterSpan(new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL)), 0, ass.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                age.setText(ass);
                unlock.setVisibility(View.VISIBLE);
                askForWechat.setVisibility(View.GONE);
                chat.setVisibility(View.GONE);
                call.setVisibility(View.GONE);
            } else {
                ImgLoader.displayCircle(mContext, bean.getAvatar(), avatar);
                name.setText(bean.getUserNiceName());
                age.setText(bean.getAge() + "岁" + " | " + bean.getConstellation());
                // The WeChat button appears only when the record carries a WeChat id. Its label
                // and enabled state come from ask_status.
                if (TextUtils.isEmpty(bean.getWx())) {
                    askForWechat.setVisibility(View.GONE);
                } else {
                    askForWechat.setVisibility(View.VISIBLE);
                    // ask_status must be a decimal string; parseInt throws NumberFormatException
                    // for null or non-numeric values. Values 1 and 6 show the view label; 0, 2 and
                    // 3 show the apply label; 4 and 5 show a gray, disabled applying label. Any
                    // other number leaves the button as the recycled view last had it.
                    int wxSet = Integer.parseInt(bean.getAsk_status());
                    switch (wxSet) {
                        case 1:
                        case 6:
                            askForWechat.setText(R.string.wechat_state_action_view);
                            askForWechat.setBackgroundResource(R.drawable.bg_green_radius_50);
                            askForWechat.setEnabled(true);
                            break;
                        case 0:
                        case 2:
                        case 3:
                            askForWechat.setText(R.string.wechat_state_action_apply);
                            askForWechat.setBackgroundResource(R.drawable.bg_green_radius_50);
                            askForWechat.setEnabled(true);
                            break;
                        case 4:
                        case 5:
                            askForWechat.setText(R.string.wechat_state_action_applying);
                            askForWechat.setBackgroundResource(R.drawable.bg_gray_d8d_radius_50);
                            askForWechat.setEnabled(false);
                            break;
                    }
                }
                unlock.setVisibility(View.GONE);
                chat.setVisibility(View.VISIBLE);
                call.setVisibility(View.VISIBLE);
            }

            // Set after both branches, so the sex icon is shown for locked and unlocked rows
            // alike.
            sex.setImageResource(CommonIconUtil.getNewSexIcon(bean.getSex()));

            // create_time is taken as seconds, and appending "000" turns it into milliseconds, so
            // "60" becomes 60000. The result is formatted as year-month-day hour:minute in the
            // default time zone. A non-numeric value makes parseLong throw.
            SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            long lcc = Long.parseLong(bean.getCreate_time() + "000");
            Date date = new Date(lcc);
            time.setText(sdr.format(date));
            // Only the unlock button is throttled through ClickThrottle.isFastClick, so rapid taps
            // do not fire repeated unlock requests. The other buttons report every tap.
            unlock.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ClickThrottle.isFastClick()) return;
                    if (actionListener != null) {
                        actionListener.onUnlock(bean);
                    }
                }
            });
            askForWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (actionListener != null) {
                        actionListener.onWechatRequest(bean);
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
     * Callbacks for the row actions; each method receives the bean of the tapped row.
     */
    public interface ScanActionListener {
        void onItemClick(DiscoverScanBean bean);

        void onUnlock(DiscoverScanBean bean);

        void onChat(DiscoverScanBean bean);

        void onCall(DiscoverScanBean bean);

        void onWechatRequest(DiscoverScanBean bean);
    }

    /**
     * May stay null; every click path checks it before calling.
     */
    private ScanActionListener actionListener;

    public void setActionListener(ScanActionListener actionListener) {
        this.actionListener = actionListener;
    }
}
