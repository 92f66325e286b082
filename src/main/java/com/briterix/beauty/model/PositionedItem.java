/*
 * Holds a thumb, a resId and a position as ints that cannot change after construction, plus a
 * checked flag with a setter; the constructor takes them in the order thumb, resId, position.
 */
package com.briterix.beauty.model;

public class PositionedItem {
    private int thumb;
    private int resId;
    private int position;
    private boolean checked;

    public PositionedItem(int thumb, int resId,int position) {
        this.thumb = thumb;
        this.resId = resId;
        this.position = position;
    }

    public PositionedItem(int thumb, int resId,int position, boolean checked) {
        // Delegates, then overrides checked, which otherwise starts false.
        this(thumb, resId,position);
        this.checked = checked;
    }

    public int getThumb() {
        return thumb;
    }

    public int getResId() {
        return resId;
    }

    public int getPosition() {
        return position;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
