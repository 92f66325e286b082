/*
 * Holds one boolean flag, read through isIsZan and written through setIsZan.
 */
package com.briterix.main.bean;

public class DZanBean {
    private boolean isZan;

    public boolean isIsZan() {
        return isZan;
    }

    public void setIsZan(boolean zan) {
        isZan = zan;
    }
}
