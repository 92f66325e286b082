/*
 * Wraps one conversation row. It is either an IM SDK message with its peer uid, type and
 * direction, or a bare row holding only a time and a type. The constants are the allowed values of
 * type, which setType can change after creation. Display and send state (voice length, image file,
 * loading, send failure, gift and call record) is filled in through setters after construction.
 */
package com.briterix.im.bean;

import com.briterix.common.bean.ChatReceiveGiftBean;
import com.tencent.imsdk.TIMMessage;

import java.io.File;

/**
 * One row of a conversation. type: 1 text, 2 image, 3 voice, 4 location, 5 gift, 6 call record,
 * 7 recalled prompt, 8 time row. uid is the peer of the conversation the message belongs to.
 */
public class ImMessageBean {

    public static final int TYPE_TEXT = 1;
    public static final int TYPE_IMAGE = 2;
    public static final int TYPE_VOICE = 3;
    public static final int TYPE_LOCATION = 4;
    public static final int TYPE_GIFT = 5;
    public static final int TYPE_CHAT = 6;
    public static final int TYPE_PROMPT = 7;
    public static final int TYPE_TIME = 8;

    private String uid;
    private TIMMessage timRawMessage;
    private int type;
    private boolean fromSelf;
    /**
     * Milliseconds since the epoch, whichever constructor set it.
     */
    private long time;
    private int voiceDuration;
    private File imageFile;
    private boolean loading;
    private boolean sendFail;
    private ChatReceiveGiftBean giftBean;
    private ChatInfoBean chatInfoBean;

    /**
     * A row without an IM message, e.g. a time row.
     */
    public ImMessageBean(long time, int type) {
        // Rows built this way keep uid and timRawMessage null and fromSelf false.
        this.time = time;
        this.type = type;
    }

    public ImMessageBean(String uid, TIMMessage timRawMessage, int type, boolean fromSelf) {
        this.uid = uid;
        this.timRawMessage = timRawMessage;
        this.type = type;
        this.fromSelf = fromSelf;
        // The SDK timestamp is in seconds, so multiplying by 1000 gives milliseconds: 1000 becomes
        // 1000000. A null timRawMessage throws a NullPointerException here.
        this.time = timRawMessage.timestamp() * 1000;
    }

    public String getUid() {
        return uid;
    }

    public TIMMessage getTimRawMessage() {
        return timRawMessage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFromSelf() {
        return fromSelf;
    }

    public long getTime() {
        return time;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(int voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public boolean isSendFail() {
        return sendFail;
    }

    public void setSendFail(boolean sendFail) {
        this.sendFail = sendFail;
    }

    public ChatReceiveGiftBean getGiftBean() {
        return giftBean;
    }

    public void setGiftBean(ChatReceiveGiftBean giftBean) {
        this.giftBean = giftBean;
    }

    public ChatInfoBean getChatInfoBean() {
        return chatInfoBean;
    }

    public void setChatInfoBean(ChatInfoBean chatInfoBean) {
        this.chatInfoBean = chatInfoBean;
    }
}
