/*
 * Immutable wrapper around one dynamicId string, set only through the constructor.
 */
package com.briterix.dynamic.upload;

public class DynamicId {

    private String dynamicId;

    public DynamicId(String dynamicId) {
        this.dynamicId = dynamicId;
    }

    public String getDynamicId() {
        return dynamicId;
    }
}
