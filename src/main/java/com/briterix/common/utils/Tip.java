/*
 * Shows a short message by passing it straight to ToastUtil.show.
 */
package com.briterix.common.utils;

/** A short message to the user (same toast as ToastUtil). */
public class Tip {

    public static void show(String msg) {
        ToastUtil.show(msg);
    }
}
