/*
 * FreeTimePickerPopup registers one with WheelOptions and reads only the first two indexes.
 */
package com.briterix.common.xpopext.listener;

/**
 * 选择按钮回调
 */
public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3);
}
