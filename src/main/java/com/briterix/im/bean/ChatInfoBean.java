/*
 * Mutable holder for a call record's text and call type. The no-argument constructor leaves
 * content null and type 0, which is neither of the two call types.
 */
package com.briterix.im.bean;

/**
 * Content of a call record message: its text and the call type (1 video, 2 voice).
 */
public class ChatInfoBean {

    private String content;
    private int type;

    public ChatInfoBean() {
    }

    public ChatInfoBean(String content, int type) {
        this.content = content;
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
