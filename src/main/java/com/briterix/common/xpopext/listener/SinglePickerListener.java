/*
 * Gets the chosen item string on confirm, with the clicked view, and on each change.
 */
package com.briterix.common.xpopext.listener;

import android.view.View;

/**
 * 单项选择的监听器
 */
public interface SinglePickerListener {
    void onSingleConfirm(String item, View view);
    void onSingleChange(String item);
}
