/*
 * Marker interface extending BaseMarker, declaring no members of its own.
 */
package com.mob.tools.threadhook;

public interface ActivityThreadAccess extends BaseMarker {
}
