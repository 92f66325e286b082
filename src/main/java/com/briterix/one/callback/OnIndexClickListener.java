/*
 * Single-method listener that reports a click by its integer position only.
 */
package com.briterix.one.callback;

public interface OnIndexClickListener {
    void onClick(int pos);
}
