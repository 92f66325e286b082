/*
 * Mutable row model for one conversation entry: the peer id, the number of unread messages, the
 * last message text and its time. Each is set and read independently through plain accessors, with
 * no checks.
 */
package com.briterix.im.bean;

/**
 * One conversation of the conversation list: the peer and its unread count and last message.
 */
public class ImUserBean {

    private String id;
    private int unReadCount;
    private String lastMessage;
    private long lastTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
