/*
 * Both input popups call it on confirm, only with non-empty text, plus the confirm button.
 */
package com.briterix.common.xpopext.listener;

import android.view.View;

/**
 * 输入框
 */
public interface SingleInputListener {
    void onSingleConfirm(String input, View view);

}
