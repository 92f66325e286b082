/*
 * Holds one wall entry and lets a grid mix real entries and an add slot in one list by flipping
 * add. isVideo is the only derived value.
 */
package com.briterix.main.bean;

/**
 * One photo or video of a photo wall; type 1 is a video (href is its address). add marks
 * the "add" slot of a grid.
 */
public class WallBean {
    private String id;
    private String uid;
    private String thumb;
    private String image;
    private String href;
    /**
     * Only 1 counts as video; the default 0 and any other number read as non-video through
     * isVideo.
     */
    private int type;
    /**
     * addtime and create_time are both text; the class never parses or compares them.
     */
    private String addtime;
    private String create_time;
    /**
     * False by default, so entries are real items. A caller marks the slot with setAdd(true), and
     * the slot's other fields stay null.
     */
    private boolean add;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    /**
     * Example: type 1 gives true, while type 0 or 2 gives false, whatever href holds.
     */
    public boolean isVideo() {
        return type == 1;
    }
}
