/*
 * Declares the single success-or-failure report given when sending one message finishes.
 */
package com.briterix.im.chatapi;

/**
 * Result of sending one IM message.
 */
public interface SendCallback {
    void onResult(boolean success);
}
