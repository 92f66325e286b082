/*
 * An impression tag from server JSON, plus a checked flag that the tag views read to draw
 * selection; equality and hashing use the name alone.
 */
package com.briterix.one.bean;

import android.text.TextUtils;

/**
 * An impression tag (server JSON {id, name, ids}). Tags are matched by name.
 */
public class ImpressBean {

    private String id;
    private String name;
    private String ids;
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIds() {
        return ids;
    }

    public void setIds(String ids) {
        this.ids = ids;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Two tags with the same name are equal whatever their id, ids or checked state, so list and
     * set lookups find a tag by name; two null names also count as equal under TextUtils.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImpressBean)) {
            return false;
        }
        return TextUtils.equals(name, ((ImpressBean) o).name);
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, so equal tags share a hash; a null name hashes to
        // 0.
        return name != null ? name.hashCode() : 0;
    }
}
