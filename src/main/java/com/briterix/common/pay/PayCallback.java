/*
 * Callback that reports whether a payment succeeded or failed.
 */
package com.briterix.common.pay;

public interface PayCallback {
    void onSuccess();

    void onFailed();
}
