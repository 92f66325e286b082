/*
 * Plain holder for one menu row: an id, a display name, an image reference in thumb, an optional
 * price text and an on/off state. Callers read and set each field directly, and toggleRadioBtn
 * flips the state in place.
 */
package com.briterix.common.bean;

/** One row of the "me" page menu. Rows 6 and 7 show a price, row 8 is a switch. */
public class UserItemBean {

    private int id;
    private String name;
    private String thumb;
    private String priceText;
    private boolean radioBtnChecked;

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

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getPriceText() {
        return priceText;
    }

    public void setPriceText(String priceText) {
        this.priceText = priceText;
    }

    public boolean isRadioBtnChecked() {
        return radioBtnChecked;
    }

    public void setRadioBtnChecked(boolean radioBtnChecked) {
        this.radioBtnChecked = radioBtnChecked;
    }

    /**
     * Inverts the current state, so two calls in a row leave it where it started.
     */
    public void toggleRadioBtn() {
        radioBtnChecked = !radioBtnChecked;
    }
}
