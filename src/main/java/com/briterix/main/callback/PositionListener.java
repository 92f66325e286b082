/*
 * Generic callback given an item and its new position.
 */
package com.briterix.main.callback;

public interface PositionListener<T> {
    void onPositionChanged(T t, int position);
}
