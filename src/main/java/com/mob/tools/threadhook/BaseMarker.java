package com.mob.tools.threadhook;

/**
 * Marker for the thread-hook access types; it declares nothing.
 */
public interface BaseMarker {
}
