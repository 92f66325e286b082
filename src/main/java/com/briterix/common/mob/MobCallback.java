/*
 * Callback that reports success with an untyped result, error, cancel, and a separate finish
 * notice.
 */
package com.briterix.common.mob;

public interface MobCallback {
    void onSuccess(Object data);

    void onError();

    void onCancel();

    void onFinish();
}
