/*
 * Holds no data, so its type alone is the signal to whoever receives it.
 */
package com.briterix.common.event;

public class LoginSuccessEvent {
}
