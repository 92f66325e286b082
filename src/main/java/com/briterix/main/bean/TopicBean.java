/*
 * Carries one carousel topic; every field is text, including type and dy_nums.
 */
package com.briterix.main.bean;

/**
 * One topic of the carousel, read with Gson (keys as named); type "2" is recommended.
 */
public class TopicBean {
    private String tid;
    private String topic;
    /**
     * Compare with equals("2"); a missing type is null, so "2".equals(type) avoids a null check.
     */
    private String type;
    /**
     * Gson matches keys by field name, so renaming dy_nums without an annotation would stop it
     * being filled.
     */
    private String dy_nums;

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

    public String getDy_nums() {
        return dy_nums;
    }

    public void setDy_nums(String dy_nums) {
        this.dy_nums = dy_nums;
    }
}
