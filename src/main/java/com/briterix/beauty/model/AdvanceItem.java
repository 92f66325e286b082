/*
 * Holds one list entry as an int id, a String name and two independent flags, advance and checked;
 * every field has a setter, so an instance can be renamed, re-identified or toggled after it is
 * built.
 */
package com.briterix.beauty.model;

public class AdvanceItem {
    private boolean checked;
    private int id;
    private String name;
    private boolean advance;

    public AdvanceItem(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public AdvanceItem(int id, String name, boolean advance) {
        // Reuses the two-argument constructor, so only the advance flag is set here and checked
        // still starts false.
        this(id, name);
        this.advance = advance;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isAdvance() {
        return advance;
    }

    public void setAdvance(boolean advance) {
        this.advance = advance;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
