/*
 * Holds one filter entry as three ints, name, thumb and filterRes, fixed at construction, with a
 * checked flag as its only mutable field.
 */
package com.briterix.beauty.model;

public class FilterItem {
    private int name;
    private int thumb;
    private int filterRes;
    private boolean checked;

    public FilterItem(int name, int thumb, int filterRes) {
        this.name = name;
        this.thumb = thumb;
        this.filterRes = filterRes;
    }

    public FilterItem(int name, int thumb, int filterRes, boolean checked) {
        // Delegates first so the three fixed fields are set, then overrides checked, which is
        // otherwise false.
        this(name, thumb,filterRes);
        this.checked = checked;
    }

    public int getName() {
        return name;
    }

    public int getThumb() {
        return thumb;
    }

    public int getFilterRes() {
        return filterRes;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }
}
