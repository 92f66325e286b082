/*
 * Shows WeChat-ID request records in one of two modes, chosen by the scanType passed to the
 * constructor: 1 for requests the user sent and 2 for requests the user received. bind fills the
 * avatar, name, sex icon and time. It then styles the action button, the status tips and the
 * agree/disagree bar from the record's ask_status code. Taps on agree, disagree and the action
 * button go to a WechatApplyListener set by the caller, together with the bound record. Any
 * scanType other than 1 or 2 leaves every view untouched except the tag and the click listeners.
 */
package com.briterix.main.adapter;

import android.content.Context;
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
import com.briterix.main.bean.friends.WechatApplyBean;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WechatApplyAdapter extends RefreshAdapter<WechatApplyBean> {
    private WechatApplyListener actionListener;
    /**
     * Selects the bind branch; only the constructor sets it, so it stays fixed for the adapter's
     * lifetime.
     */
    private int scanType = 0;

    public WechatApplyAdapter(Context context,int _scanType) {
        super(context);
        scanType = _scanType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WechatApplyViewHolder(mInflater.inflate(R.layout.item_wechat_apply, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        WechatApplyViewHolder vh2 = (WechatApplyViewHolder) vh;
        vh2.bind(mList.get(position));
    }

    class WechatApplyViewHolder extends RecyclerView.ViewHolder{
        ImageView avatarView;
        TextView nameView;
        ImageView sexView;
        TextView subtextView;
        TextView timeView;
        TextView actionView;
        TextView statusView;
        TextView agreeView;
        TextView disagreeView;
        View bottomLayout;

        public WechatApplyViewHolder(View itemView){
            super(itemView);
            avatarView = itemView.findViewById(R.id.avatar);
            nameView = itemView.findViewById(R.id.name);
            sexView = itemView.findViewById(R.id.sex);
            subtextView = itemView.findViewById(R.id.subtext);
            timeView = itemView.findViewById(R.id.time);
            actionView = itemView.findViewById(R.id.tv_action);
            statusView = itemView.findViewById(R.id.status);

            agreeView = itemView.findViewById(R.id.tv_agree);
            disagreeView = itemView.findViewById(R.id.tv_disagree);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
        }

        void bind(WechatApplyBean vo){
            // The tag is reset on each bind, while the click listeners below capture vo directly
            // instead of reading it back from the tag.
            itemView.setTag(vo);
            if(scanType == 1){
                ImgLoader.displayAvatar(mContext, vo.getAvatar(), avatarView);
                nameView.setText(vo.getUserNiceName());
                subtextView.setText("您已发出微信号申请");
                sexView.setImageResource(CommonIconUtil.getNewSexIcon(vo.getSex()));
                // A new formatter is made on each bind, using the device's default locale and time
                // zone.
                DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                // addtime is read as seconds and turned into milliseconds by appending three
                // zeros, so "1234" becomes 1234000 ms. A non-numeric addtime makes parseLong throw
                // NumberFormatException, and so does a null one, because it becomes the text
                // "null000".
                Date date = new Date(Long.parseLong(vo.getAddtime()+"000"));
                timeView.setText(formatter.format(date));
                // The agree/disagree bar is hidden for every sent request, whatever its status.
                bottomLayout.setVisibility(View.GONE);

                // ask_status arrives as a string, and a non-numeric value throws
                // NumberFormatException here. Each handled code sets the text, background, enabled
                // state and tips visibility together, so a recycled row keeps none of the previous
                // record's styling.
                int wxSet = Integer.parseInt(vo.getAsk_status());
                if(wxSet == 0) {//申请
                    actionView.setText(R.string.wechat_state_action_apply);
                    actionView.setBackgroundResource(R.drawable.bg_gradient_green_radius_50);
                    actionView.setEnabled(true);
                    statusView.setVisibility(View.GONE);
                }else if(wxSet == 3){//过期
                    // Codes 3 and 2 share the apply-again button and differ only in the tips text.
                    actionView.setText(R.string.wechat_state_action_apply_again);
                    actionView.setBackgroundResource(R.drawable.bg_btn_black_radius_50);
                    actionView.setEnabled(true);
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText(R.string.wechat_state_tips_expired);
                }else if(wxSet == 2){//拒绝
                    actionView.setText(R.string.wechat_state_action_apply_again);
                    actionView.setBackgroundResource(R.drawable.bg_btn_black_radius_50);
                    actionView.setEnabled(true);
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText(R.string.wechat_state_tips_reject);
                }else if(wxSet == 1 || wxSet == 6){
                    actionView.setText(R.string.wechat_state_action_view);
                    actionView.setBackgroundResource(R.drawable.bg_green_radius_50);
                    actionView.setEnabled(true);
                    statusView.setVisibility(View.GONE);
                }else if(wxSet == 4 || wxSet == 5){
                    // Codes 4 and 5 disable the button, so taps on it no longer reach
                    // onActionClick.
                    actionView.setText(R.string.wechat_state_action_applying);
                    actionView.setBackgroundResource(R.drawable.bg_gray_d8d_radius_50);
                    actionView.setEnabled(false);
                    statusView.setVisibility(View.GONE);
                }
            }else if(scanType == 2){
                ImgLoader.displayAvatar(mContext, vo.getAvatar(), avatarView);
                nameView.setText(vo.getUserNiceName());
                subtextView.setText("您收到了微信号申请");
                sexView.setImageResource(CommonIconUtil.getNewSexIcon(vo.getSex()));
                DateFormat formatter = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                Date date = new Date(Long.parseLong(vo.getAddtime()+"000"));
                timeView.setText(formatter.format(date));
                // Tips are hidden first, and only code 3 shows them again below.
                statusView.setVisibility(View.GONE);
                int wxSet = Integer.parseInt(vo.getAsk_status());
                // Codes 0, 4 and 5 hide the action button and show the agree/disagree bar instead,
                // while codes 2, 1 and 6 hide the bar and show a disabled label button.
                if(wxSet == 0 || wxSet==4 || wxSet==5){
                    actionView.setVisibility(View.GONE);
                    statusView.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.VISIBLE);
                }else if(wxSet == 2){//拒绝
                    actionView.setText(R.string.wechat_state_action_reject);
                    // Text colours are set per code because a recycled row may still carry another
                    // code's colour.
                    actionView.setTextColor(mContext.getResources().getColor(R.color.red_tag));
                    actionView.setBackgroundResource(R.drawable.border_corner_red_radius_50);
                    actionView.setEnabled(false);
                    actionView.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                }else if(wxSet == 1 || wxSet == 6){
                    actionView.setText(R.string.wechat_state_action_accept);
                    actionView.setTextColor(mContext.getResources().getColor(R.color.green_tag));
                    actionView.setBackgroundResource(R.drawable.border_corner_green_radius_50);
                    actionView.setEnabled(false);
                    actionView.setVisibility(View.VISIBLE);
                    statusView.setVisibility(View.GONE);
                    bottomLayout.setVisibility(View.GONE);
                }else if(wxSet == 3){//过期
                    actionView.setText(R.string.wechat_state_action_expired);
                    actionView.setTextColor(mContext.getResources().getColor(R.color.white));
                    actionView.setBackgroundResource(R.drawable.bg_red_trans_radius_50);
                    actionView.setEnabled(false);
                    statusView.setVisibility(View.VISIBLE);
                    statusView.setText(R.string.wechat_state_tips_expired);
                    bottomLayout.setVisibility(View.GONE);
                }
            }

            // New listeners are made on each bind so that each one captures this row's vo; the
            // agree and disagree buttons only get taps while the bottom bar is visible.
            agreeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(actionListener != null){
                        actionListener.onAgreeClick(vo);
                    }
                }
            });
            disagreeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(actionListener != null){
                        actionListener.onDisagreeClick(vo);
                    }
                }
            });
            // A disabled action button does not dispatch this click.
            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(actionListener != null){
                        actionListener.onActionClick(vo);
                    }
                }
            });


        }

    }


    public void setActionListener(WechatApplyListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface WechatApplyListener{
        void onDisagreeClick(WechatApplyBean bean);
        void onAgreeClick(WechatApplyBean bean);
        void onActionClick(WechatApplyBean bean);
    }

}
