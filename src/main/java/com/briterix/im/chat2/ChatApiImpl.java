package com.briterix.im.chat2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.briterix.common.CommonAppContext;
import com.briterix.common.bean.ChatReceiveGiftBean;
import com.briterix.common.bean.UserBean;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.WordUtil;
import com.briterix.im.R;
import com.briterix.im.activity.ChatRoomActivity;
import com.briterix.common.utils.SpUtil;
import com.briterix.im.bean.ChatInfoBean;
import com.briterix.im.bean.ImMessageBean;
import com.briterix.im.bean.ImMsgLocationBean;
import com.briterix.im.bean.ImUserBean;
import com.briterix.im.chatapi.ChatApi;
import com.briterix.im.chatapi.SendCallback;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMSendMsgToMultiUserCallback;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * IM over the Tencent IM service. A text message carries its text; every other kind carries a
 * JSON text with its type under "im_type" and its data (file path, voice length, location, gift,
 * call record). Messages that arrive for the logged-in user are posted on the EventBus as
 * ImMessageBean, and notified when their chat is not open.
 */
public class ChatApiImpl implements ChatApi, TIMMessageListener {

    static final String KEY_TYPE = "im_type";
    private static final String KEY_CLOSE_CHAT_MUSIC = "closeChatMusic";

    /**
     * Per user and peer: messages up to this sequence number were deleted on this device.
     */
    private final Map<String, Long> clearedSeq = new HashMap<>();
    private String openChatUid;
    private boolean openChatActivity;
    /**
     * The message sound is off (the settings switch); kept across starts.
     */
    private boolean closeChatMusic = SpUtil.getInstance().getBooleanValue(KEY_CLOSE_CHAT_MUSIC);

    public ChatApiImpl() {
        TIMManager.getInstance().addMessageListener(this);
        // call invites arrive over IM too
        ChatInviteSender.getInstance();
    }

    private static TIMManager im() {
        return TIMManager.getInstance();
    }

    /**
     * The JSON of a non-text message, or null for a plain text.
     */
    static JSONObject data(TIMMessage msg) {
        String text = msg.getText();
        if (text == null || !text.startsWith("{") || !text.contains(KEY_TYPE)) {
            return null;
        }
        try {
            return JSON.parseObject(text);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The bean of a message as the logged-in user sees it.
     */
    private static ImMessageBean toBean(TIMMessage msg) {
        boolean self = msg.isSelf();
        String peer = self ? msg.getPeer() : msg.getSender();
        JSONObject data = data(msg);
        int type = data == null ? ImMessageBean.TYPE_TEXT : data.getIntValue(KEY_TYPE);
        ImMessageBean bean = new ImMessageBean(peer, msg, type, self);
        if (data != null) {
            bean.setVoiceDuration(data.getIntValue("duration"));
            if (data.containsKey("path") && type == ImMessageBean.TYPE_IMAGE) {
                bean.setImageFile(new File(data.getString("path")));
            }
            if (data.containsKey("gift")) {
                bean.setGiftBean(data.getObject("gift", ChatReceiveGiftBean.class));
            }
            if (data.containsKey("chat")) {
                bean.setChatInfoBean(new ChatInfoBean(data.getString("chat"), data.getIntValue("chatType")));
            }
        }
        return bean;
    }

    private static TIMMessage newMessage(JSONObject data) {
        TIMMessage msg = new TIMMessage();
        msg.setText(data.toJSONString());
        return msg;
    }

    private static JSONObject typed(int type) {
        JSONObject obj = new JSONObject();
        obj.put(KEY_TYPE, type);
        return obj;
    }

    private String clearKey(String peer) {
        return getUid() + "|" + peer;
    }

    private List<TIMMessage> visibleMessages(String peer) {
        Long cleared = clearedSeq.get(clearKey(peer));
        List<TIMMessage> list = new ArrayList<>();
        for (TIMMessage msg : im().getConversation(peer).getMessages()) {
            if (cleared == null || msg.getSeq() > cleared) {
                list.add(msg);
            }
        }
        return list;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        for (TIMMessage msg : msgs) {
            ImMessageBean bean = toBean(msg);
            if (openChatActivity && bean.getUid() != null && bean.getUid().equals(openChatUid)) {
                im().getConversation(openChatUid).setReadMessage();
            } else if (bean.getType() != ImMessageBean.TYPE_CHAT) { // call signals ring on the call screen
                notifyMessage(bean);
            }
            EventBus.getDefault().post(bean);
        }
        return false;
    }

    /**
     * A message of a chat that is not open: a notification that opens that chat, with the ring
     * unless chat music is turned off.
     */
    private void notifyMessage(ImMessageBean bean) {
        UserBean user = new UserBean();
        user.setId(bean.getUid());
        Intent intent = new Intent(CommonAppContext.sInstance, ChatRoomActivity.class);
        intent.putExtra("userBean", user);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        NotificationHelper.showNotification(WordUtil.getString(R.string.app_name), getMessageContent(bean), intent, !closeChatMusic);
    }

    @Override
    public void release() {
        openChatUid = null;
    }

    @Override
    public void openChat(String uid) {
        openChatUid = uid;
        NotificationHelper.stopRingtone();
        markRead(uid);
    }

    @Override
    public void clearUnread() {
        for (TIMConversation c : im().getConversationList()) {
            c.setReadMessage();
        }
    }

    @Override
    public String getUid() {
        String uid = im().getLoginUser();
        return uid == null ? "" : uid;
    }

    @Override
    public List<ImUserBean> processUsers(List<ImUserBean> list) {
        if (list == null) {
            return null;
        }
        for (ImUserBean user : list) {
            TIMConversation c = im().getConversation(user.getId());
            user.setUnReadCount((int) c.getUnreadMessageNum());
            TIMMessage last = c.getLastMsg();
            if (last != null) {
                user.setLastMessage(getMessageContent(toBean(last)));
                user.setLastTime(last.timestamp() * 1000);
            }
        }
        return list;
    }

    @Override
    public void loadMessages(String uid, CommonCallback<List<ImMessageBean>> callback) {
        List<ImMessageBean> list = new ArrayList<>();
        for (TIMMessage msg : visibleMessages(uid)) {
            list.add(toBean(msg));
        }
        if (callback != null) {
            callback.callback(list);
        }
    }

    @Override
    public int getUnreadCount(String uid) {
        return (int) im().getConversation(uid).getUnreadMessageNum();
    }

    /**
     * Deletes the messages of the open conversation on this device.
     */
    @Override
    public void clearMessages() {
        if (openChatUid != null) {
            deleteChat(openChatUid);
        }
    }

    @Override
    public String getUnreadTotal() {
        long total = 0;
        for (TIMConversation c : im().getConversationList()) {
            total += c.getUnreadMessageNum();
        }
        return String.valueOf(total);
    }

    @Override
    public void refreshChat(String toUid, boolean needRefresh) {
        if (needRefresh) {
            markRead(toUid);
        }
    }

    /**
     * The in-memory service is always in step; nothing to fetch.
     */
    @Override
    public void syncMessages() {
    }

    @Override
    public ImMessageBean createTextMessage(String toUid, String content) {
        TIMMessage msg = new TIMMessage();
        msg.setText(content);
        return new ImMessageBean(toUid, msg, ImMessageBean.TYPE_TEXT, true);
    }

    @Override
    public void sendToUsers(List<String> uids, String content, TIMSendMsgToMultiUserCallback callback) {
        im().sendMessageToMultiUsers(uids, content, callback);
    }

    @Override
    public ImMessageBean createImageMessage(String toUid, String path) {
        JSONObject data = typed(ImMessageBean.TYPE_IMAGE);
        data.put("path", path);
        ImMessageBean bean = new ImMessageBean(toUid, newMessage(data), ImMessageBean.TYPE_IMAGE, true);
        bean.setImageFile(new File(path));
        return bean;
    }

    @Override
    public void downloadImage(Context context, ImMessageBean bean, CommonCallback<File> callback) {
        downloadMedia(bean, callback);
    }

    /**
     * Files travel by path here, so the file is at hand at once.
     */
    @Override
    public void downloadMedia(ImMessageBean bean, CommonCallback<File> callback) {
        JSONObject data = data(bean.getTimRawMessage());
        if (data != null && data.containsKey("path")) {
            File file = new File(data.getString("path"));
            if (bean.getType() == ImMessageBean.TYPE_IMAGE) {
                bean.setImageFile(file);
            }
            callback.callback(file);
        }
    }

    @Override
    public ImMessageBean createLocationMessage(String toUid, double lat, double lng, int mapType, String desc) {
        JSONObject data = typed(ImMessageBean.TYPE_LOCATION);
        data.put("lat", lat);
        data.put("lng", lng);
        data.put("zoom", mapType);
        data.put("desc", desc);
        return new ImMessageBean(toUid, newMessage(data), ImMessageBean.TYPE_LOCATION, true);
    }

    @Override
    public ImMessageBean createVoiceMessage(String toUid, File file, long time) {
        JSONObject data = typed(ImMessageBean.TYPE_VOICE);
        data.put("path", file.getAbsolutePath());
        data.put("duration", (int) (time / 1000));
        ImMessageBean bean = new ImMessageBean(toUid, newMessage(data), ImMessageBean.TYPE_VOICE, true);
        bean.setVoiceDuration((int) (time / 1000));
        return bean;
    }

    /**
     * Gifts and call records set on the bean travel inside the message.
     */
    @Override
    public void sendMessage(String toUid, final ImMessageBean bean, final SendCallback callback) {
        if (TextUtils.isEmpty(toUid) || toUid.equals(getUid()) || TextUtils.isEmpty(getUid())) {
            bean.setSendFail(true);
            if (callback != null) {
                callback.onResult(false);
            }
            return;
        }
        TIMMessage msg = bean.getTimRawMessage();
        if (bean.getGiftBean() != null || bean.getChatInfoBean() != null) {
            JSONObject data = data(msg);
            if (data == null) {
                data = typed(bean.getType());
                data.put("text", msg.getText());
            }
            data.put(KEY_TYPE, bean.getType());
            if (bean.getGiftBean() != null) {
                data.put("gift", bean.getGiftBean());
            }
            if (bean.getChatInfoBean() != null) {
                data.put("chat", bean.getChatInfoBean().getContent());
                data.put("chatType", bean.getChatInfoBean().getType());
            }
            msg.setText(data.toJSONString());
        }
        im().getConversation(toUid).sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                bean.setSendFail(true);
                if (callback != null) {
                    callback.onResult(false);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                bean.setSendFail(false);
                EventBus.getDefault().post(bean);
                if (callback != null) {
                    callback.onResult(true);
                }
            }
        });
    }

    /**
     * The service keeps every message it carries, so save changes nothing here.
     */
    @Override
    public void sendTextMessage(String uid, String text, boolean save) {
        sendMessage(uid, createTextMessage(uid, text), null);
    }

    /**
     * Recalls a sent message: for both users it becomes a "message recalled" prompt.
     */
    @Override
    public void forwardMessage(String toUid, ImMessageBean bean) {
        bean.getTimRawMessage().setText(typed(ImMessageBean.TYPE_PROMPT).toJSONString());
        bean.setType(ImMessageBean.TYPE_PROMPT);
    }

    /**
     * Sends the message; the open conversation shows it through the sent event.
     */
    @Override
    public void insertMessage(String toUid, ImMessageBean bean) {
        sendMessage(toUid, bean, null);
    }

    /**
     * Files are kept where they were made; there is no download cache to clear.
     */
    @Override
    public void clearChatCache() {
    }

    @Override
    public void deleteChat(String uid) {
        TIMConversation c = im().getConversation(uid);
        TIMMessage last = c.getLastMsg();
        if (last != null) {
            clearedSeq.put(clearKey(uid), last.getSeq());
        }
        c.setReadMessage();
    }

    @Override
    public void markRead(String uid) {
        im().getConversation(uid).setReadMessage();
    }

    /**
     * The row's message is the stored one; a changed text is stored with it.
     */
    @Override
    public void updateMessage(String toUid, ImMessageBean bean) {
        if (bean.getType() == ImMessageBean.TYPE_PROMPT) {
            bean.getTimRawMessage().setText(typed(ImMessageBean.TYPE_PROMPT).toJSONString());
        }
    }

    /**
     * A message that failed is sent again; then the row is refreshed.
     */
    @Override
    public void retryMessage(ImMessageBean bean, Runnable finish) {
        if (bean.isSendFail() && bean.isFromSelf()) {
            sendMessage(bean.getUid(), bean, null);
        }
        bean.setLoading(false);
        if (finish != null) {
            finish.run();
        }
    }

    @Override
    public String getMessageContent(ImMessageBean bean) {
        TIMMessage msg = bean.getTimRawMessage();
        if (msg == null) {
            return "";
        }
        JSONObject data = data(msg);
        if (data == null) {
            return msg.getText();
        }
        if (data.containsKey("chat")) {
            return data.getString("chat");
        }
        return data.containsKey("text") ? data.getString("text") : "";
    }

    @Override
    public ImMsgLocationBean getLocation(ImMessageBean bean) {
        JSONObject data = bean.getTimRawMessage() == null ? null : data(bean.getTimRawMessage());
        if (data == null || data.getIntValue(KEY_TYPE) != ImMessageBean.TYPE_LOCATION) {
            return null;
        }
        return new ImMsgLocationBean(data.getString("desc"), data.getIntValue("zoom"), data.getDoubleValue("lat"), data.getDoubleValue("lng"));
    }

    @Override
    public void setOpenChatActivity(boolean openChatActivity) {
        this.openChatActivity = openChatActivity;
    }

    @Override
    public void setCloseChatMusic(boolean closeChatMusic) {
        this.closeChatMusic = closeChatMusic;
        SpUtil.getInstance().setBooleanValue(KEY_CLOSE_CHAT_MUSIC, closeChatMusic);
    }

    @Override
    public boolean isCloseChatMusic() {
        return closeChatMusic;
    }
}
