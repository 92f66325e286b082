/*
 * Mutable holder for one int type code, set in the constructor and changeable through setType.
 */
package com.briterix.dynamic.upload;

public class UploadType {
    private int type;

    public UploadType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int mType) {
        this.type = mType;
    }
}
