/*
 * One row of the country list. title is false until set, so a new bean is a country row.
 */
package com.briterix.main.bean;

/**
 * One row of the country list: a country name, or a letter heading when title is set.
 */
public class CountryCodeBean {
    private boolean title;
    private String name;

    public boolean isTitle() {
        return title;
    }

    public void setTitle(boolean title) {
        this.title = title;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
