/*
 * One search result; fastjson fills id and school_name by their property names when the picker
 * parses the server's reply.
 */
package com.briterix.common.xpopext.bean;

/**
 * A school found by the school picker's search.
 */
public class SchoolBean {

    private String id;
    private String school_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public void setSchool_name(String school_name) {
        this.school_name = school_name;
    }
}
