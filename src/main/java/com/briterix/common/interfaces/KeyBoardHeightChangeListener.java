/*
 * Listener told of a height change along with the keyboard height, and asked whether the soft
 * input is showing.
 */
package com.briterix.common.interfaces;

public interface KeyBoardHeightChangeListener {

    //键盘显示状态发生变化
    void onKeyBoardHeightChanged(int height, int keyboardHeight);

    boolean isSoftInputShowed();
}
