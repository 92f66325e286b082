/*
 * Holds one entry as three int values, id, name and thumb, which are fixed once built, plus a
 * checked flag that is the only field with a setter.
 */
package com.briterix.beauty.model;

public class BeautyItem {
    private int id;
    private int name;
    private int thumb;
    private boolean checked;

    public BeautyItem(int id, int name, int thumb) {
        this.id = id;
        this.name = name;
        this.thumb = thumb;
    }

    public BeautyItem(int id, int name, int thumb, boolean checked) {
        // With the three-argument constructor checked starts false; this one sets it directly
        // after delegating.
        this(id, name, thumb);
        this.checked = checked;
    }

    public int getId() {
        return id;
    }

    public int getName() {
        return name;
    }

    public int getThumb() {
        return thumb;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
