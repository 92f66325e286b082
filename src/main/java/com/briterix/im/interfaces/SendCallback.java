package com.briterix.im.interfaces;

/**
 * The same send callback as {@link com.briterix.im.chatapi.SendCallback}.
 */
public interface SendCallback extends com.briterix.im.chatapi.SendCallback {
}
