// Stand-in for the Tencent IM SDK (com.tencent.imsdk): one chat message (text content), kept in memory.
package com.tencent.imsdk;

public class TIMMessage {
    private static long nextSeq = 1;
    private long seq;
    private long timestamp = System.currentTimeMillis() / 1000; // creation time until sent
    private String sender;
    private String peer;
    private String text = "";

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Sequence number, given when the message is sent. */
    public long getSeq() {
        return seq;
    }

    /** Send time in seconds. */
    public long timestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    /** The other user of the conversation, seen from the sender. */
    public String getPeer() {
        return peer;
    }

    public boolean isSelf() {
        return sender != null && sender.equals(TIMManager.getInstance().getLoginUser());
    }

    synchronized void stamp(String sender, String peer) {
        synchronized (TIMMessage.class) {
            this.seq = nextSeq++;
        }
        this.sender = sender;
        this.peer = peer;
        this.timestamp = System.currentTimeMillis() / 1000;
    }
}
