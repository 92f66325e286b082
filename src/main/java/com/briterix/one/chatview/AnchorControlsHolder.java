/*
 * Anchor-side call control bar that reuses the shared mute, speaker, hang-up and camera buttons
 * and changes only the layout and the tips banner. For chat type 2 it picks the tips text by
 * whether the current user is an anchor. It shows the banner only when the free-live value passed
 * to the constructor equals "1".
 */
package com.briterix.one.chatview;

import android.content.Context;
import android.view.ViewGroup;

import com.briterix.common.CommonAppConfig;
import com.briterix.one.R;

/**
 * 主播端聊天控制栏视图。
 */
public class AnchorControlsHolder extends ChatControlsHolder {


    public AnchorControlsHolder(Context context, ViewGroup parentView, int mChatType, String mFreelive) {
        super(context, parentView, mChatType, mFreelive);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_chat_anchor;
    }

    private boolean isFreeLive() {
        return FREE_LIVE_FLAG.equals(freeLive);
    }

    /**
     * 初始化控制栏，根据身份显示主播/普通用户提示。
     */
    @Override
    public void init() {
        super.init();
        // Other chat types keep whatever tips text and visibility the layout defines.
        if (chatType == 2) {
            if (CommonAppConfig.getInstance().isAnchor()) {
                setTipsText(R.string.anchor_user_tips);
            } else {
                setTipsText(R.string.general_user_tips);
            }
            if (isFreeLive()) {
                setTipsVisible(true);
            } else {
                setTipsVisible(false);
            }
        }
    }
}
