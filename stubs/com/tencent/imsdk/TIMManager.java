// Stand-in for the Tencent IM SDK (com.tencent.imsdk): an in-memory message store (no Tencent servers): users, their conversations and listeners.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMBatchOprDetailInfo;
import com.tencent.imsdk.ext.message.TIMSendMsgToMultiUserCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    /** owner -> peer -> conversation */
    private final Map<String, Map<String, TIMConversation>> store = new LinkedHashMap<>();
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public synchronized void login(String identifier, TIMValueCallBack<String> callback) {
        // Any identifier logs in at once with no user signature, whereas the SDK's login needs
        // one, is checked by Tencent's servers and answers asynchronously.
        loginUser = identifier;
        if (callback != null) {
            callback.onSuccess(identifier);
        }
    }

    public synchronized void logout() {
        loginUser = null;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        listeners.add(listener);
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    /** The logged-in user's conversation with peer (made empty if new). */
    public synchronized TIMConversation getConversation(String peer) {
        return conversation(loginUser, peer);
    }

    public synchronized List<TIMConversation> getConversationList() {
        Map<String, TIMConversation> mine = store.get(loginUser);
        return mine == null ? Collections.emptyList() : new ArrayList<>(mine.values());
    }

    private TIMConversation conversation(String owner, String peer) {
        Map<String, TIMConversation> byPeer = store.computeIfAbsent(owner, k -> new LinkedHashMap<>());
        return byPeer.computeIfAbsent(peer, k -> new TIMConversation(owner, peer));
    }

    void deliver(String from, String to, TIMMessage msg) {
        synchronized (this) {
            msg.stamp(from, to);
            TIMConversation mine = conversation(from, to);
            synchronized (mine) {
                mine.messages.add(msg);
            }
            TIMConversation theirs = conversation(to, from);
            synchronized (theirs) {
                theirs.messages.add(msg);
                theirs.unread++;
            }
        }
        // Listeners hear only of messages sent to the logged-in user, on the sending thread before
        // the send returns, whereas the SDK reports messages its servers push to the device.
        if (to.equals(getLoginUser())) {
            List<TIMMessage> arrived = Collections.singletonList(msg);
            for (TIMMessageListener l : listeners) {
                l.onNewMessages(arrived);
            }
        }
    }

    /** Sends one text from the logged-in user to each user of the list. */
    public void sendMessageToMultiUsers(List<String> users, String text, TIMSendMsgToMultiUserCallback callback) {
        String me = getLoginUser();
        if (me == null) {
            if (callback != null) {
                callback.onError(6014, "not logged in", new TIMBatchOprDetailInfo(0, users));
            }
            return;
        }
        for (String user : users) {
            TIMMessage msg = new TIMMessage();
            msg.setText(text);
            deliver(me, user, msg);
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
