/*
 * Holds one hot-topic tag, kept entirely as strings, including the hot and dy_nums values. Any
 * numeric use requires parsing by the caller. Being Serializable, it can be passed whole between
 * components.
 */
package com.briterix.main.bean.cryptonym;

import java.io.Serializable;

/**
 * 匿名的热门话题标签
 */
public class HotTopic implements Serializable {
    /**
     * A fixed id lets serialized copies load after compatible field changes; changing it makes
     * older streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 2993682162294089809L;
    private String tid;
    private String topic;
    private String hot;
    private String dy_nums;
    private String type;

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getDy_nums() {
        return dy_nums;
    }

    public void setDy_nums(String dy_nums) {
        this.dy_nums = dy_nums;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
