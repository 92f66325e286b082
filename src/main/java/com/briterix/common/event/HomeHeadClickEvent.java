/*
 * Has no fields, so a receiver learns what happened from the type alone.
 */
package com.briterix.common.event;

public class HomeHeadClickEvent {
}
