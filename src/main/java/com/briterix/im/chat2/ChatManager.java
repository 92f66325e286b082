/*
 * Gives the app one process-wide entry point to chat: every public method forwards to a single
 * ChatApiImpl created in the private constructor. Each call is guarded by a null check on the
 * delegate and falls back to a neutral result (empty string, "0", 0, false or null) or does
 * nothing. Only sendMessage and sendTextMessage first check the IM login state in CommonAppConfig
 * and stop with a toast when logged out; the other methods go straight to the delegate.
 */
package com.briterix.im.chat2;

import android.content.Context;

import com.briterix.common.CommonAppConfig;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.L;
import com.briterix.common.utils.ToastUtil;
import com.briterix.im.bean.ImMessageBean;
import com.briterix.im.bean.ImMsgLocationBean;
import com.briterix.im.bean.ImUserBean;
import com.briterix.im.chatapi.ChatApi;
import com.briterix.im.chatapi.SendCallback;
import com.tencent.imsdk.ext.message.TIMSendMsgToMultiUserCallback;

import java.io.File;
import java.util.List;

public class ChatManager {
    private static ChatManager instance;
    /**
     * Set once in the constructor and never reassigned here; release() asks it to release but
     * keeps the reference.
     */
    private ChatApi delegate;

    private ChatManager() {
        delegate = new ChatApiImpl();
    }

    /**
     * Creates the instance lazily on first call; the second null check inside the lock stops two
     * threads that both saw null from each building one.
     */
    public static ChatManager getInstance() {
        if (instance == null) {
            synchronized (ChatManager.class) {
                if (instance == null) {
                    instance = new ChatManager();
                }
            }
        }
        return instance;
    }


    /**
     * Forwards release only; the singleton and its delegate remain, so later calls still reach the
     * same ChatApiImpl.
     */
    public void release() {
        if (delegate != null) {
            delegate.release();
        }
    }

    public void openChat(String uid) {
        if (delegate != null) {
            delegate.openChat(uid);
        }
    }

    public void clearUnread() {
        if (delegate != null) {
            delegate.clearUnread();
        }
    }

    public String getUid() {
        if (delegate != null) {
            return delegate.getUid();
        }
        // Empty string rather than null, so callers can use the result without a null check.
        return "";
    }

    public List<ImUserBean> processUsers(List<ImUserBean> list) {
        if (delegate != null) {
            return delegate.processUsers(list);
        }
        // Returns null here, not the list that was passed in.
        return null;
    }

    public void loadMessages(String uid, final CommonCallback<List<ImMessageBean>> commonCallback) {
        if (delegate != null) {
            delegate.loadMessages(uid, commonCallback);
        }
    }

    public int getUnreadCount(String userUid) {
        if (delegate != null) {
            return delegate.getUnreadCount(userUid);
        }
        return 0;
    }

    public void clearMessages() {
        if (delegate != null) {
            delegate.clearMessages();
        }
    }

    /**
     * The unread total is a String, so the fallback is the text "0" rather than a number.
     */
    public String getUnreadTotal() {
        if (delegate != null) {
            return delegate.getUnreadTotal();
        }
        return "0";
    }


    public void refreshChat(String toUid, boolean needRefresh) {
        if (delegate != null) {
            delegate.refreshChat(toUid, needRefresh);
        }
    }

    public void syncMessages() {
        if (delegate != null) {
            delegate.syncMessages();
        }
    }


    /**
     * Builds a message bean without sending it, so the bean can then be handed to sendMessage;
     * like the other create methods it returns null when there is no delegate.
     */
    public ImMessageBean createTextMessage(String toUid, String content) {
        if (delegate != null) {
            return delegate.createTextMessage(toUid, content);
        }
        return null;
    }

    /**
     * Sends one text to several users with no login check, unlike the other send methods; the
     * outcome is reported through the multi-user callback.
     */
    public void sendToUsers(List<String> list, String content, TIMSendMsgToMultiUserCallback
            callback) {
        if (delegate != null) {
            delegate.sendToUsers(list, content, callback);
        }
    }

    public ImMessageBean createImageMessage(String userId, String path) {
        if (delegate != null) {
            return delegate.createImageMessage(userId, path);
        }
        return null;
    }

    public void downloadImage(Context context, ImMessageBean bean, final CommonCallback<File> commonCallback) {
        if (delegate != null) {
            delegate.downloadImage(context, bean, commonCallback);
        }
    }

    public void downloadMedia(ImMessageBean msg, CommonCallback<File> callback) {
        if (delegate != null) {
            delegate.downloadMedia(msg, callback);
        }
    }

    public ImMessageBean createLocationMessage(String userId, double latitude, double longitude, int mapType, String desc) {
        if (delegate != null) {
            return delegate.createLocationMessage(userId, latitude, longitude, mapType, desc);
        }
        return null;
    }

    public ImMessageBean createVoiceMessage(String userId, File file, long time) {
        if (delegate != null) {
            return delegate.createVoiceMessage(userId, file, time);
        }
        return null;
    }


    /**
     * When logged out this shows a toast and returns without calling the delegate, so the callback
     * is never invoked in that case.
     */
    public void sendMessage(String toUid, ImMessageBean message, SendCallback callback) {
        if (!CommonAppConfig.getInstance().isLoginIM()) {
            ToastUtil.show("IM未登录");
            return;
        }
        if (delegate != null) {
            delegate.sendMessage(toUid, message, callback);
        }

    }

    /**
     * Shorthand for sendTextMessage with save set to true.
     */
    public void sendText(String uid, String text) {
        sendTextMessage(uid, text, true);
    }

    public void sendTextMessage(String uid, String text, boolean save) {
        if (!CommonAppConfig.getInstance().isLoginIM()) {
            ToastUtil.show("IM未登录");
            return;
        }
        if (delegate != null) {
            delegate.sendTextMessage(uid, text, save);
        }

        // Logged after the delegate call, and only when the login check passed.
        L.e("ChatIM-----发送--toUid--> " + uid + "----> " + text);
    }


    public void forwardMessage(String str, ImMessageBean message) {
        if (delegate != null) {
            delegate.forwardMessage(str, message);
        }

    }

    public void insertMessage(String str, final ImMessageBean message) {
        if (delegate != null) {
            delegate.insertMessage(str, message);
        }
    }

    public void clearChatCache() {
        if (delegate != null) {
            delegate.clearChatCache();
        }
    }

    public void deleteChat(String uid) {
        if (delegate != null) {
            delegate.deleteChat(uid);
        }
    }

    public void markRead(String uid) {
        if (delegate != null) {
            delegate.markRead(uid);
        }
    }

    public void updateMessage(String userId, ImMessageBean message) {
        if (delegate != null) {
            delegate.updateMessage(userId, message);
        }
    }

    public void retryMessage(ImMessageBean bean, Runnable finishRunnable) {
        if (delegate != null) {
            delegate.retryMessage(bean, finishRunnable);
        }
    }

    public String getMessageContent(ImMessageBean msg) {
        if (delegate != null) {
            return delegate.getMessageContent(msg);
        }
        return "";
    }

    public ImMsgLocationBean getLocation(ImMessageBean msg) {
        if (delegate != null) {
            return delegate.getLocation(msg);
        }
        return null;
    }


    public void setOpenChatActivity(boolean openChatActivity) {
        if (delegate != null) {
            delegate.setOpenChatActivity(openChatActivity);
        }
    }

    public void setCloseChatMusic(boolean closeChatMusic) {
        if (delegate != null) {
            delegate.setCloseChatMusic(closeChatMusic);
        }
    }

    public boolean isCloseChatMusic() {
        // False when there is no delegate.
        return delegate != null && delegate.isCloseChatMusic();
    }
}
