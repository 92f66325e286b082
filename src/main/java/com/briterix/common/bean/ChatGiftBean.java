/*
 * Describes one gift by id, icon, name and price, plus a checked flag for the panel's selection.
 * All fields are set and read through plain accessors.
 */
package com.briterix.common.bean;

import android.view.View;

/** A gift of the chat gift panel; the icon view is kept on it (not serialized) so a click can animate it. */
public class ChatGiftBean {

    private String id;
    private String icon;
    private String name;
    private String price;
    /**
     * The selection state is stored on this bean, and nothing in this class clears the flags of
     * other gifts.
     */
    private boolean checked;
    private transient View view;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }


}
