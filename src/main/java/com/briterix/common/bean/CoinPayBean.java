/*
 * Holds a pay channel's id, display name and thumbnail with plain accessors, plus a checked flag
 * marking the chosen channel; nothing here validates the id.
 */
package com.briterix.common.bean;

/** A pay channel: id "ali", "wx", "paypal" or "alih5". */
public class CoinPayBean {

    private String id;
    private String name;
    private String thumb;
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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }


}
