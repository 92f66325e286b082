/*
 * Callback pair with no-argument onStart and onEnd methods.
 */
package com.briterix.main.callback;

public interface StateListener {

    void onStart();

    void onEnd();
}
