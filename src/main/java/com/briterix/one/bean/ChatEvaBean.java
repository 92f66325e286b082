/*
 * A row of the evaluation list that reuses the impression fields of ImpressBean and adds whether
 * the tag counts as good and whether the row is a heading; a heading row shows titleText instead
 * of a tag name.
 */
package com.briterix.one.bean;

/**
 * Post-call evaluation tag: a good or bad impression, or a title row of the list.
 */
public class ChatEvaBean extends ImpressBean {

    private boolean good;
    private boolean title;
    private String titleText;

    public boolean isGood() {
        return good;
    }

    public void setGood(boolean good) {
        this.good = good;
    }

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getTitleText() {
        return titleText;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }
}
