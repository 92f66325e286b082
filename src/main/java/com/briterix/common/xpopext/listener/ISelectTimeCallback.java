/*
 * Carries no data, so a handler has to read the current selection from its source.
 */
package com.briterix.common.xpopext.listener;

/**
 * 选中时间回调
 */
public interface ISelectTimeCallback {
    void onTimeSelectChanged();
}
