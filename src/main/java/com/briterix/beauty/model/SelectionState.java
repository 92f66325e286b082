/*
 * Pairs an int item id with a checked flag that starts false; both fields can be changed later
 * through their setters.
 */
package com.briterix.beauty.model;

public class SelectionState {

    private int itemId;
    private boolean checked;

    public SelectionState(int itemId) {
        this.itemId = itemId;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
