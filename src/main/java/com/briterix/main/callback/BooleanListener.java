/*
 * Callback that receives one boolean when something is toggled.
 */
package com.briterix.main.callback;

public interface BooleanListener {
    void onToggle(boolean isToggle);
}
