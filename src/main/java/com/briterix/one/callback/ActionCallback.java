/*
 * Receives one of three argument-free outcomes: finish, retry or cancel.
 */
package com.briterix.one.callback;

public interface ActionCallback {
    void onFinish();

    void onRetry();

    void onCancel();
}
