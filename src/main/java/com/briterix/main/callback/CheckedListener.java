/*
 * Callback that receives the new checked state as a boolean.
 */
package com.briterix.main.callback;

public interface CheckedListener {
    void onCheckedChange(boolean isChecked);
}
