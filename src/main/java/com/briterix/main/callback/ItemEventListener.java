/*
 * Generic callback for seven list item events, each given the item and its position; implementers
 * must provide every method.
 */
package com.briterix.main.callback;

public interface ItemEventListener<T> {
    void onItemClick(T t, int position);

    void onItemLongClick(T t, int position);

    void onItemDelete(T t, int position);

    void onItemEdit(T t, int position);

    void onItemMove(T t, int position);

    void onItemSwipe(T t, int position);

    void onItemUpdate(T t, int position);
}
