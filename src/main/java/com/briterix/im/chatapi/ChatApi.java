/*
 * Declares the instant-messaging operations a chat backend provides: opening, marking read,
 * clearing and deleting conversations, loading and syncing messages, and counting unread ones. It
 * also builds text, image, location and voice messages and then sends, forwards, inserts, updates
 * or retries them, along with media downloads and a few chat-screen flags. Each builder returns an
 * ImMessageBean that is later passed to sendMessage. Results that arrive later come back through
 * CommonCallback, SendCallback or the multi-user send callback, not through return values.
 */
package com.briterix.im.chatapi;

import android.content.Context;

import com.briterix.common.interfaces.CommonCallback;
import com.briterix.im.bean.ImMessageBean;
import com.briterix.im.bean.ImMsgLocationBean;
import com.briterix.im.bean.ImUserBean;
import com.tencent.imsdk.ext.message.TIMSendMsgToMultiUserCallback;

import java.io.File;
import java.util.List;

/**
 * The IM operations behind ChatManager.
 */
public interface ChatApi {

    void release();

    void openChat(String uid);

    void clearUnread();

    String getUid();

    List<ImUserBean> processUsers(List<ImUserBean> list);

    void loadMessages(String uid, CommonCallback<List<ImMessageBean>> callback);

    int getUnreadCount(String uid);

    void clearMessages();

    String getUnreadTotal();

    void refreshChat(String toUid, boolean needRefresh);

    void syncMessages();

    /**
     * ChatGiftDialogFragment takes the bean returned here and changes its type to a gift before
     * sending, so a caller may reshape the result.
     */
    ImMessageBean createTextMessage(String toUid, String content);

    void sendToUsers(List<String> uids, String content, TIMSendMsgToMultiUserCallback callback);

    ImMessageBean createImageMessage(String toUid, String path);

    void downloadImage(Context context, ImMessageBean bean, CommonCallback<File> callback);

    void downloadMedia(ImMessageBean bean, CommonCallback<File> callback);

    ImMessageBean createLocationMessage(String toUid, double lat, double lng, int mapType, String desc);

    ImMessageBean createVoiceMessage(String toUid, File file, long time);

    /**
     * ChatGiftDialogFragment passes null as the callback, so an implementation has to accept a
     * missing callback.
     */
    void sendMessage(String toUid, ImMessageBean bean, SendCallback callback);

    void sendTextMessage(String uid, String text, boolean save);

    void forwardMessage(String toUid, ImMessageBean bean);

    void insertMessage(String toUid, ImMessageBean bean);

    void clearChatCache();

    void deleteChat(String uid);

    void markRead(String uid);

    void updateMessage(String toUid, ImMessageBean bean);

    void retryMessage(ImMessageBean bean, Runnable finish);

    String getMessageContent(ImMessageBean bean);

    ImMsgLocationBean getLocation(ImMessageBean bean);

    void setOpenChatActivity(boolean openChatActivity);

    void setCloseChatMusic(boolean closeChatMusic);

    boolean isCloseChatMusic();
}
