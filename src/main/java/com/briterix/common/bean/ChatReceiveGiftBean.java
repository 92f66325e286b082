/*
 * Holds a received gift's icon, name and count with plain accessors; the count is an int, so an
 * unset value reads as 0.
 */
package com.briterix.common.bean;

/** A gift received in a chat. */
public class ChatReceiveGiftBean {

    private String giftIcon;
    private String giftName;
    private int giftCount;

    public String getGiftIcon() {
        return giftIcon;
    }

    public void setGiftIcon(String giftIcon) {
        this.giftIcon = giftIcon;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public int getGiftCount() {
        return giftCount;
    }

    public void setGiftCount(int giftCount) {
        this.giftCount = giftCount;
    }


}
