/*
 * Carries the user id and the new follow state that CommonHttpUtil.setAttention posts on the
 * EventBus before calling its own callback.
 */
package com.briterix.common.event;

/** The follow state of a user changed: isAttention 1 following, 0 not. */
public class FollowEvent {

    private final String toUid;
    private final int isAttention;

    public FollowEvent(String toUid, int isAttention) {
        this.toUid = toUid;
        this.isAttention = isAttention;
    }

    public String getToUid() {
        return toUid;
    }

    public int getIsAttention() {
        return isAttention;
    }
}
