/*
 * Generic item click listener that receives the clicked item and its position.
 */
package com.briterix.common.interfaces;

public interface OnItemClickListener<T> {

    void onItemClick(T bean, int position);
}
