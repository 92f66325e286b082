/*
 * One condition of account cancellation, with its title, explanation and a met flag.
 */
package com.briterix.main.bean;

/**
 * One condition for cancelling the account; isOK is 1 when it is met.
 */
public class CancelConditionBean {
    private String title;
    private String content;
    /**
     * An int that is 0 until set, so a condition counts as unmet unless it was set to 1.
     */
    private int isOK;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsOK() {
        return isOK;
    }

    public void setIsOK(int isOK) {
        this.isOK = isOK;
    }
}
