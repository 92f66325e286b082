/*
 * Holds the head of a topic page. Its fields mirror TopicBean, plus intro and the follow flag, and
 * all of them are text except isCare.
 */
package com.briterix.main.bean;

/**
 * The head of a topic page; isCare says whether the user follows it.
 */
public class TopicDetailBean {
    private String tid;
    private String topic;
    private String dy_nums;
    private String type;
    private String intro;
    /**
     * JavaBeans names the setIsCare/isIsCare pair as the property isCare, which matches the field;
     * a plain isCare() getter would name the property care instead.
     */
    private boolean isCare;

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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public boolean isIsCare() {
        return isCare;
    }

    /**
     * The only way the flag changes after construction; it defaults to false.
     */
    public void setIsCare(boolean isCare) {
        this.isCare = isCare;
    }
}
