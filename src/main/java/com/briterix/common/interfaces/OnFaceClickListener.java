/*
 * Click listener for a face item, passing a string and an int, plus a separate delete click.
 */
package com.briterix.common.interfaces;

public interface OnFaceClickListener {

    void onFaceClick(String str, int res);

    void onFaceDeleteClick();
}
