/*
 * Holds three public strings set by the constructor. They are not final, so callers may reassign
 * them later.
 */
package com.briterix.main.bean.cryptonym;

public class Topic {
    public String type;
    public String name;
    public String num;

    public Topic(String type, String name, String num) {
        this.type = type;
        this.name = name;
        this.num = num;
    }
}
