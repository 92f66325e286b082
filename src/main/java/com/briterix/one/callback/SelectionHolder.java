/*
 * Stores and returns one selected index through a paired setter and getter.
 */
package com.briterix.one.callback;

public interface SelectionHolder {
    void setSelectedIndex(int selectedIndex);
    int getSelectedIndex();
}
