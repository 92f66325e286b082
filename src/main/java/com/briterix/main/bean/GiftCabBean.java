/*
 * Holds one received-gift entry: the picture URL, the gift name and the count, all kept as
 * strings.
 */
package com.briterix.main.bean;

/**
 * One kind of gift received: picture, name and how many.
 */
public class GiftCabBean {
    private String thumb;
    private String name;
    /**
     * The count is text, so it needs parsing before any sum.
     */
    private String num;

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
