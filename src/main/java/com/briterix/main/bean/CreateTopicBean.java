/*
 * Holds the id, text and type of a topic the server has created. All are strings that stay null
 * until set, and the bean only carries values and checks nothing.
 */
package com.briterix.main.bean;

/**
 * A topic the server has just created.
 */
public class CreateTopicBean {
    private String tid;
    private String topic;
    private String type;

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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
