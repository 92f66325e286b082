/*
 * Carries the user id and the new block state that CommonHttpUtil.setBlack posts on the EventBus
 * after the server answers.
 */
package com.briterix.common.event;

/** The block state of a user changed: isBlack 1 blocked, 0 not. */
public class BlackEvent {

    private final String toUid;
    private final int isBlack;

    public BlackEvent(String toUid, int isBlack) {
        this.toUid = toUid;
        this.isBlack = isBlack;
    }

    public String getToUid() {
        return toUid;
    }

    public int getIsBlack() {
        return isBlack;
    }
}
