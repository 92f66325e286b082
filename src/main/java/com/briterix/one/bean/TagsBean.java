/*
 * One named category with its list of tags; the field name cate_name keeps its snake case, as do
 * its getter and setter.
 */
package com.briterix.one.bean;

import java.util.List;

/**
 * One category of personal tags.
 */
public class TagsBean {

    private String cate_name;
    private List<ImpressBean> labels;

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public List<ImpressBean> getLabels() {
        return labels;
    }

    public void setLabels(List<ImpressBean> labels) {
        this.labels = labels;
    }
}
