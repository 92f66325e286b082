/*
 * Immutable pair of a dynamicId and its comments text; both are fixed at construction and exposed
 * only through getters.
 */
package com.briterix.dynamic.upload;

public class DynamicMeta {
    private String dynamicId;
    private String comments;

    public DynamicMeta(String dynamicId, String comments) {
        this.dynamicId = dynamicId;
        this.comments = comments;
    }

    public String getDynamicId() {
        return dynamicId;
    }

    public String getComments() {
        return comments;
    }

}
