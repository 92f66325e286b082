/*
 * Audience-side call control bar that adds gift and charge buttons to the shared controls. The
 * tips banner visibility comes from the global free-live setting, not from the constructor value,
 * and the banner always shows the general-user tips text.
 */
package com.briterix.one.chatview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.briterix.common.CommonAppConfig;
import com.briterix.one.R;
import com.briterix.one.activity.ChatAudienceActivity;

/**
 * 观众端聊天控制栏视图。
 *
 * <p>在通用控制之外提供礼物和充值按钮。
 */
public class ChatAudienceControlsHolder extends ChatControlsHolder {


    public ChatAudienceControlsHolder(Context context, ViewGroup parentView, int chatType, String mFreeLive) {
        super(context, parentView, chatType, mFreeLive);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_chat_audience;
    }

    /**
     * 初始化观众控制栏，绑定礼物和充值按钮，根据是否免费直播显示提示文案。
     */
    @Override
    public void init() {
        super.init();
        findViewById(R.id.btn_gift).setOnClickListener(this);
        findViewById(R.id.btn_charge).setOnClickListener(this);
        // Read from CommonAppConfig at init time. Later changes reach the banner only through
        // updateTipsVisible.
        boolean freeLive = CommonAppConfig.getInstance().isFreeLive();

        if (freeLive) {
            //显示通知
            setTipsVisible(true);
        } else {
            //隐藏通知
            setTipsVisible(false);
        }
        // The text is set regardless of visibility, so a later updateTipsVisible(true) shows the
        // correct message.
        setTipsText(R.string.general_user_tips);
    }

    /**
     * 外部动态控制提示栏的显示状态。
     *
     * @param isDisplay true 显示，false 隐藏
     */
    public void updateTipsVisible(boolean isDisplay) {
        setTipsVisible(isDisplay);
    }

    @Override
    public void onClick(View v) {
        if (!canClick()) {
            return;
        }
        // Shared buttons are handled by the base class first. The gift and charge ids match none
        // of its branches, so they fall through to the checks below.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_gift) {
            ((ChatAudienceActivity) mContext).openGiftWindow();
        } else if (id == R.id.btn_charge) {
            ((ChatAudienceActivity) mContext).openChargeWindow(false);
        }
    }
}
