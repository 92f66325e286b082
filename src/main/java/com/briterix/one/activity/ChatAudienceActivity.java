/*
 * Runs the user's side of a call with an anchor on top of ChatBaseActivity. forwardOutgoing()
 * starts a call the user places and carries the anchor's UserBean, so the invite screen can show
 * at once. forwardIncoming() opens for a call the anchor places, and showInvite() then fetches the
 * anchor's home record instead. The class also opens the gift dialog, whose coin button leads to
 * the coin page, and builds the audience control bar.
 */
package com.briterix.one.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.ChatAudienceParam;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.RouteUtil;
import com.briterix.im.dialog.ChatGiftDialogFragment;
import com.briterix.one.chatview.AudienceInviteHolder;
import com.briterix.one.chatview.ChatAudienceControlsHolder;
import com.briterix.one.chatview.ChatControlsHolder;

/**
 * The user's side of a call with an anchor: the user calls the anchor (outgoing) or is called by
 * the anchor (incoming).
 */
public class ChatAudienceActivity extends ChatBaseActivity {

    /**
     * Extra key for the anchor's UserBean, which only forwardOutgoing() puts.
     */
    private static final String EXTRA_USER = "userBean";

    /**
     * True while the invite screen is up.
     */
    public boolean mInviting;
    private AudienceInviteHolder mInviteHolder;

    public static void forwardOutgoing(Context context, UserBean anchor, int chatType, String price, String liveServiceId) {
        Intent intent = new Intent(context, ChatAudienceActivity.class);
        intent.putExtra(EXTRA_TO_UID, anchor.getId());
        // The outgoing invite id joins the own uid, the anchor id and the current time in
        // milliseconds with underscores, so repeated calls to the same anchor get distinct ids.
        intent.putExtra(EXTRA_INVITE_ID, CommonAppConfig.getInstance().getUid() + "_" + anchor.getId() + "_" + System.currentTimeMillis());
        intent.putExtra(EXTRA_CHAT_TYPE, chatType);
        intent.putExtra(EXTRA_PRICE, price);
        intent.putExtra(EXTRA_OUTGOING, true);
        // showInvite() reads this back and then skips the network request.
        intent.putExtra(EXTRA_USER, anchor);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void forwardIncoming(Context context, String anchorUid, String inviteId, int chatType, String price) {
        Intent intent = new Intent(context, ChatAudienceActivity.class);
        intent.putExtra(EXTRA_TO_UID, anchorUid);
        intent.putExtra(EXTRA_INVITE_ID, inviteId);
        intent.putExtra(EXTRA_CHAT_TYPE, chatType);
        intent.putExtra(EXTRA_PRICE, price);
        // No EXTRA_USER is put here, so showInvite() fetches the anchor.
        intent.putExtra(EXTRA_OUTGOING, false);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void showInvite() {
        // Set before any data arrives, so it is true as soon as the invite view exists.
        mInviting = true;
        mInviteHolder = new AudienceInviteHolder(this, mInviteContainer);
        mInviteHolder.addToParent();
        // Null for incoming calls, since only forwardOutgoing() puts this extra.
        UserBean anchor = getIntent().getParcelableExtra(EXTRA_USER);
        if (anchor != null) {
            mInviteHolder.showInvite(toParam(anchor), mPrice, mInviteId, mChatType, mOutgoing);
        } else {
            CommonHttpUtil.getUserHome(mToUid, new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                    if (isFinishing() || mInviteHolder == null) {
                        return;
                    }
                    UserBean u = code == 0 && info.length > 0 ? JSON.parseObject(info[0], UserBean.class) : null;
                    // On failure a UserBean holding only the id is used, so the invite still
                    // shows, without name or avatar.
                    if (u == null) {
                        u = new UserBean();
                        u.setId(mToUid);
                    }
                    mInviteHolder.showInvite(toParam(u), mPrice, mInviteId, mChatType, mOutgoing);
                }
            });
        }
    }

    private static ChatAudienceParam toParam(UserBean anchor) {
        ChatAudienceParam param = new ChatAudienceParam();
        param.setAnchorID(anchor.getId());
        param.setAnchorName(anchor.getUserNiceName());
        param.setAnchorAvatar(anchor.getAvatar());
        param.setAge(anchor.getAge());
        param.setSex(anchor.getSex());
        param.setAnchorLevel(anchor.getLevelAnchor());
        // The anchor's city goes into the distance field.
        param.setDistance(anchor.getCity());
        return param;
    }

    @Override
    protected void hideInvite() {
        // Cleared even when no holder exists, so the flag reads false after every call.
        mInviting = false;
        if (mInviteHolder != null) {
            mInviteHolder.release();
            mInviteHolder.removeFromParent();
            mInviteHolder = null;
        }
    }

    @Override
    protected ChatControlsHolder createControlsHolder(ViewGroup parent) {
        return new ChatAudienceControlsHolder(this, parent, mChatType,
                CommonAppConfig.getInstance().isFreeLive() ? "1" : "0");
    }

    public void acceptAnchorCall() {
        acceptCall();
    }

    public void openGiftWindow() {
        // The dialog is tied to this call through the anchor uid and the invite id, passed as the
        // chat session id.
        ChatGiftDialogFragment fragment = new ChatGiftDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("liveUid", mToUid);
        bundle.putString("chatSessionId", mInviteId);
        fragment.setArguments(bundle);
        fragment.setGiftListener(new ChatGiftDialogFragment.OnCoinListener() {
            @Override
            public void onCoinClick() {
                // The coin button inside the gift dialog opens the coin page with fromGift true.
                openChargeWindow(true);
            }
        });
        fragment.show(getSupportFragmentManager(), "ChatGiftDialogFragment");
    }

    /**
     * 充值：打开我的金币页
     */
    public void openChargeWindow(boolean fromGift) {
        // fromGift chooses "3" over "2" as the second argument; the invite id goes along as the
        // first.
        RouteUtil.forwardMyCoin(mInviteId, fromGift ? "3" : "2");
    }

    @Override
    protected void onDestroy() {
        // The invite view is torn down before the base class finishes.
        hideInvite();
        super.onDestroy();
    }
}
