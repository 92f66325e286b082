/*
 * Handles the anchor's side of an incoming call on top of ChatBaseActivity. forwardIncoming starts
 * it with the caller's uid, invite id and chat type, marked as not outgoing. showInvite puts an
 * invite view on screen and fills it from the caller's home profile. hideInvite, which onDestroy
 * also runs, removes that view.
 */
package com.briterix.one.activity;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.one.chatview.AnchorControlsHolder;
import com.briterix.one.chatview.AnchorInviteHolder;
import com.briterix.one.chatview.ChatControlsHolder;

/**
 * The anchor's side of a call: a user calls the anchor and the anchor accepts or refuses.
 */
public class ChatAnchorActivity extends ChatBaseActivity {

    private AnchorInviteHolder mInviteHolder;

    public static void forwardIncoming(Context context, String audienceUid, String inviteId, int chatType) {
        Intent intent = new Intent(context, ChatAnchorActivity.class);
        intent.putExtra(EXTRA_TO_UID, audienceUid);
        intent.putExtra(EXTRA_INVITE_ID, inviteId);
        intent.putExtra(EXTRA_CHAT_TYPE, chatType);
        intent.putExtra(EXTRA_OUTGOING, false);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
        // is not an Activity, such as a service or the application.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void showInvite() {
        mInviteHolder = new AnchorInviteHolder(this, mInviteContainer);
        mInviteHolder.addToParent();
        CommonHttpUtil.getUserHome(mToUid, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The profile may arrive after the screen has finished or the invite was hidden;
                // in that case nothing is drawn.
                if (isFinishing() || mInviteHolder == null) {
                    return;
                }
                // Only a zero code with at least one info entry is parsed. Otherwise the invite
                // shows the caller's uid as the name, no avatar and age 0.
                UserBean u = code == 0 && info.length > 0 ? JSON.parseObject(info[0], UserBean.class) : null;
                String avatar = u != null ? u.getAvatar() : null;
                String name = u != null ? u.getUserNiceName() : mToUid;
                mInviteHolder.showAnchorCall(avatar, name, u != null ? u.getAge() : 0, mChatType);
            }
        });
    }

    @Override
    protected void hideInvite() {
        if (mInviteHolder != null) {
            mInviteHolder.release();
            mInviteHolder.removeFromParent();
            // Clearing the field makes a second hideInvite, as from onDestroy, do nothing, and
            // lets a late profile callback return early.
            mInviteHolder = null;
        }
    }

    @Override
    protected ChatControlsHolder createControlsHolder(ViewGroup parent) {
        return new AnchorControlsHolder(this, parent, mChatType,
                CommonAppConfig.getInstance().isFreeLive() ? "1" : "0");
    }

    public void acceptAudienceCall() {
        acceptCall();
    }

    @Override
    protected void onDestroy() {
        hideInvite();
        super.onDestroy();
    }
}
