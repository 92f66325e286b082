/*
 * Describes one album photo and carries a local checked flag for selection. isPrivate is the only
 * derived value, and it reads cansee alone, so status and checked never affect it.
 */
package com.briterix.main.bean;

/**
 * One photo of the album; cansee 1 makes it private. status 0 is under review, 1 passed.
 */
public class PhotoBean {
    private String id;
    private String thumb;
    /**
     * Only the exact value 1 counts as private; the default 0 and any other number read as public
     * through isPrivate.
     */
    private int cansee;
    private String views;
    /**
     * Compared as an int, so a photo whose status was never set reads as 0.
     */
    private int status;
    /**
     * Starts false on every new instance; nothing in the class sets it from cansee or status.
     */
    private boolean checked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getCansee() {
        return cansee;
    }

    public void setCansee(int cansee) {
        this.cansee = cansee;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Example: cansee 1 gives true, while cansee 0 or 2 gives false.
     */
    public boolean isPrivate() {
        return cansee == 1;
    }
}
