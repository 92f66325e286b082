package com.briterix.im.chat2;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppContext;
import com.briterix.im.bean.ChatInfoBean;
import com.briterix.im.bean.ImMessageBean;
import com.briterix.one.activity.ChatAnchorActivity;
import com.briterix.one.activity.ChatAudienceActivity;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Call signalling over IM: invite, accept, refuse, cancel and hang up travel as call-record
 * messages (type 6) between the two users of a call, so each also shows in the conversation. An
 * invite that reaches the logged-in user opens the incoming call screen; every other signal is
 * posted as a {@link CallSignal} event for the open call screen.
 */
public class ChatInviteSender implements TIMMessageListener {

    public static final int SIGNAL_INVITE = 1;
    public static final int SIGNAL_ACCEPT = 2;
    public static final int SIGNAL_REFUSE = 3;
    public static final int SIGNAL_CANCEL = 4;
    public static final int SIGNAL_HANG_UP = 5;

    private static ChatInviteSender sInstance;

    private boolean inBeautyPreview;
    private String currentInviteId;

    private ChatInviteSender() {
        TIMManager.getInstance().addMessageListener(this);
    }

    public static ChatInviteSender getInstance() {
        if (sInstance == null) {
            synchronized (ChatInviteSender.class) {
                if (sInstance == null) {
                    sInstance = new ChatInviteSender();
                }
            }
        }
        return sInstance;
    }

    /**
     * While the beauty preview is open the camera is taken, so incoming invites are refused.
     */
    public void setInBeautyPreview(boolean inBeautyPreview) {
        this.inBeautyPreview = inBeautyPreview;
    }

    /**
     * The call the logged-in user takes part in, or null.
     */
    public String getCurrentInviteId() {
        return currentInviteId;
    }

    public void setCurrentInviteId(String currentInviteId) {
        this.currentInviteId = currentInviteId;
    }

    /**
     * 主播呼叫用户
     */
    public static void inviteAudience(String toUid, String inviteId, int chatType, String callPrice) {
        send(toUid, SIGNAL_INVITE, inviteId, chatType, callPrice, true);
    }

    /**
     * 用户呼叫主播
     */
    public static void inviteAnchor(String anchorId, String inviteId, int chatType) {
        send(anchorId, SIGNAL_INVITE, inviteId, chatType, null, false);
    }

    public static void accept(String toUid, String inviteId, int chatType) {
        send(toUid, SIGNAL_ACCEPT, inviteId, chatType, null, false);
    }

    public static void refuse(String toUid, String inviteId, int chatType) {
        send(toUid, SIGNAL_REFUSE, inviteId, chatType, null, false);
    }

    public static void cancel(String toUid, String inviteId, int chatType) {
        send(toUid, SIGNAL_CANCEL, inviteId, chatType, null, false);
    }

    public static void hangUp(String toUid, String inviteId, int chatType) {
        send(toUid, SIGNAL_HANG_UP, inviteId, chatType, null, false);
    }

    private static String recordText(int signal, int chatType) {
        String kind = chatType == 1 ? "视频通话" : "语音通话";
        switch (signal) {
            case SIGNAL_INVITE:
                return kind + "邀请";
            case SIGNAL_ACCEPT:
                return kind + "已接通";
            case SIGNAL_REFUSE:
                return kind + "已拒绝";
            case SIGNAL_CANCEL:
                return kind + "已取消";
            default:
                return kind + "已结束";
        }
    }

    private static void send(String toUid, int signal, String inviteId, int chatType, String price, boolean fromAnchor) {
        if (TextUtils.isEmpty(toUid)) {
            return;
        }
        ChatManager manager = ChatManager.getInstance();
        ImMessageBean record = manager.createTextMessage(toUid, recordText(signal, chatType));
        if (record == null) {
            return;
        }
        JSONObject data = new JSONObject();
        data.put(ChatApiImpl.KEY_TYPE, ImMessageBean.TYPE_CHAT);
        data.put("signal", signal);
        data.put("inviteId", inviteId);
        data.put("price", price);
        data.put("fromAnchor", fromAnchor);
        record.getTimRawMessage().setText(data.toJSONString());
        record.setType(ImMessageBean.TYPE_CHAT);
        record.setChatInfoBean(new ChatInfoBean(recordText(signal, chatType), chatType));
        manager.sendMessage(toUid, record, null);
    }

    /**
     * Signals that reach the logged-in user.
     */
    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            JSONObject data = ChatApiImpl.data(msg);
            if (data == null || !data.containsKey("signal")) {
                continue;
            }
            receive(new CallSignal(data.getIntValue("signal"), msg.getSender(), msg.getPeer(),
                    data.getString("inviteId"), data.getIntValue("chatType"), data.getString("price"),
                    data.getBooleanValue("fromAnchor")));
        }
        return false;
    }

    private void receive(CallSignal signal) {
        if (signal.type == SIGNAL_INVITE) {
            if (inBeautyPreview || currentInviteId != null) {
                // 忙线
                refuse(signal.fromUid, signal.inviteId, signal.chatType);
                return;
            }
            Context context = CommonAppContext.sInstance;
            if (signal.fromAnchor) {
                ChatAudienceActivity.forwardIncoming(context, signal.fromUid, signal.inviteId, signal.chatType, signal.price);
            } else {
                ChatAnchorActivity.forwardIncoming(context, signal.fromUid, signal.inviteId, signal.chatType);
            }
        } else {
            EventBus.getDefault().post(signal);
        }
    }

    /**
     * One call signal.
     */
    public static class CallSignal {
        public final int type;
        public final String fromUid;
        public final String toUid;
        public final String inviteId;
        public final int chatType;
        public final String price;
        public final boolean fromAnchor;

        public CallSignal(int type, String fromUid, String toUid, String inviteId, int chatType, String price, boolean fromAnchor) {
            this.type = type;
            this.fromUid = fromUid;
            this.toUid = toUid;
            this.inviteId = inviteId;
            this.chatType = chatType;
            this.price = price;
            this.fromAnchor = fromAnchor;
        }
    }
}
