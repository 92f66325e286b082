/*
 * Callback with a single method that takes no arguments and returns nothing.
 */
package com.briterix.main.callback;

public interface SimpleActionCallback {
    void onAction();
}
