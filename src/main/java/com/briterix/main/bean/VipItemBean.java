/*
 * Holds three resource ids fixed at construction. There are no setters, so an item never changes
 * after it is built.
 */
package com.briterix.main.bean;

/**
 * One VIP privilege: icon and two lines of text, all resource ids.
 */
public class VipItemBean {
    private int icon;
    private int tip1;
    private int tip2;

    public int getIcon() {
        return icon;
    }

    public int getTip1() {
        return tip1;
    }

    public int getTip2() {
        return tip2;
    }

    /**
     * All three parameters are int, so swapping icon with a tip id compiles silently and shows the
     * wrong resource.
     */
    public VipItemBean(int icon, int tip1, int tip2) {
        this.icon = icon;
        this.tip1 = tip1;
        this.tip2 = tip2;
    }
}
