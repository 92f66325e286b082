/*
 * Holds one option as an id, a name and a thumb stored as ints with no setters, plus a checked
 * flag that can be toggled later; its fields and methods match BeautyItem one for one.
 */
package com.briterix.beauty.model;

public class BeautyOption {

    private int id;
    private int name;
    private int thumb;
    private boolean checked;

    public BeautyOption(int id, int name, int thumb) {
        this.id = id;
        this.name = name;
        this.thumb = thumb;
    }

    public BeautyOption(int id, int name, int thumb, boolean checked) {
        // Delegates first, then overrides the default false checked value.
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
