/*
 * Gates a call behind a balance check. startChat drops empty or self targets, then asks the server
 * for the caller's balance. It compares the returned coin field with the peer's video or voice
 * price before opening ChatAudienceActivity with that price. The check is asynchronous, so the
 * call screen opens later, or a toast explains why it did not. send, sendMessage, start, checkChat
 * and sendCallInvite all delegate to startChat. release cancels requests tagged TAG.
 */
package com.briterix.im.chat;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.briterix.common.CommonAppConfig;
import com.briterix.common.bean.UserBean;
import com.briterix.common.http.CommonHttpUtil;
import com.briterix.common.http.HttpCallback;
import com.briterix.common.utils.ToastUtil;
import com.briterix.one.activity.ChatAudienceActivity;

/**
 * Starts a one-to-one call with a user: checks on the server that the caller's coins cover the
 * price of the call type (1 video, 2 voice), then opens the calling screen, which sends the invite.
 */
public class ChatSender {

    private static final String TAG = "getBalance";

    protected final Context mContext;

    public ChatSender(Context context) {
        mContext = context;
    }

    /**
     * 判断一下聊天服务，连接聊天
     */
    public void startChat(final String toUid, final int type, final UserBean user, final String liveServiceId) {
        if (TextUtils.isEmpty(toUid) || user == null) {
            return;
        }
        // Calling oneself is refused silently, with no toast.
        if (toUid.equals(CommonAppConfig.getInstance().getUid())) {
            return;
        }
        CommonHttpUtil.getBalance(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // A nonzero code or an empty info array shows the server message and stops.
                if (code != 0 || info.length == 0) {
                    ToastUtil.show(msg);
                    return;
                }
                // Both amounts go through parseLong, so "12.8" counts as 12 and an empty or
                // malformed value counts as 0. A peer with no price set therefore passes whenever
                // the coin value is not negative.
                long coin = parseLong(JSON.parseObject(info[0]).getString("coin"));
                long price = parseLong(type == 1 ? user.getVideoPrice() : user.getVoicePrice());
                // Equal amounts are enough: with a price of 20, coin 20 goes through and coin 19
                // does not.
                if (coin < price) {
                    ToastUtil.show("余额不足，请先充值");
                    return;
                }
                // The price is passed on as the truncated whole number, so "12.8" becomes "12".
                ChatAudienceActivity.forwardOutgoing(mContext, user, type, String.valueOf(price), liveServiceId);
            }
        });
    }

    /**
     * Parses through double so that decimal strings are accepted. The cast truncates toward zero,
     * and NaN becomes 0.
     */
    private static long parseLong(String s) {
        if (TextUtils.isEmpty(s)) {
            return 0;
        }
        try {
            return (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public void send(String toUid, int type, UserBean user, String liveServiceId) {
        startChat(toUid, type, user, liveServiceId);
    }

    public void sendMessage(String toUid, int type, UserBean user, String liveServiceId) {
        startChat(toUid, type, user, liveServiceId);
    }

    public void start(String toUid, int type, UserBean user, String liveServiceId) {
        startChat(toUid, type, user, liveServiceId);
    }

    public void checkChat(String toUid, int type, UserBean user, String liveServiceId) {
        startChat(toUid, type, user, liveServiceId);
    }

    public void sendCallInvite(String toUid, int type, UserBean user, String liveServiceId) {
        startChat(toUid, type, user, liveServiceId);
    }

    public void release() {
        CommonHttpUtil.cancel(TAG);
    }
}
