/*
 * Immutable message carrying a dynamic's id, its like flag and its like count as a string. All
 * three are fixed by the constructor and only read afterwards.
 */
package com.briterix.dynamic.upload;

/**
 * EventBus event: the like state and like count of a dynamic changed.
 */
public class DynamicLikeEvent {

    private final String dynamicId;
    private final int isLike;
    private final String likes;

    public DynamicLikeEvent(String dynamicId, int isLike, String likes) {
        this.dynamicId = dynamicId;
        this.isLike = isLike;
        this.likes = likes;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public int getIsLike() {
        return isLike;
    }

    public String getLikes() {
        return likes;
    }
}
