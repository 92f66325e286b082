/*
 * A single name field; unlike LiveReportBean, it has no ticked state.
 */
package com.briterix.main.bean;

/**
 * One report reason.
 */
public class TopicReportBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
