// Stand-in for the Tencent IM SDK (com.tencent.imsdk): the messages one user has with one peer, and how many are unread.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final String owner;
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();
    int unread;

    TIMConversation(String owner, String peer) {
        this.owner = owner;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public synchronized long getUnreadMessageNum() {
        return unread;
    }

    public synchronized void setReadMessage() {
        unread = 0;
    }

    public synchronized List<TIMMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public synchronized TIMMessage getLastMsg() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    /** Sends from the conversation's owner to its peer; the peer's side counts it as unread. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        // Delivery is synchronous and never fails here; the SDK sends through Tencent's servers
        // and reports back later.
        TIMManager.getInstance().deliver(owner, peer, msg);
        if (callback != null) {
            // The callback runs on the calling thread before sendMessage returns; the SDK calls it
            // later, once its servers answer.
            callback.onSuccess(msg);
        }
    }
}
