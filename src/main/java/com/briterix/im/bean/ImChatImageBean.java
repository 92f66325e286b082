/*
 * Carries a list of messages and an index into it, both fixed at construction. The list reference
 * is stored as given, not copied.
 */
package com.briterix.im.bean;

import java.util.List;

/**
 * All image messages of a conversation and the index of the one tapped.
 */
public class ImChatImageBean {

    private final List<ImMessageBean> list;
    private final int position;

    public ImChatImageBean(List<ImMessageBean> list, int position) {
        this.list = list;
        this.position = position;
    }

    public List<ImMessageBean> getList() {
        return list;
    }

    public int getPosition() {
        return position;
    }
}
