package com.briterix.beauty.bean;

/**
 * Old name of the list element type; the lists hold {@link com.briterix.beauty.model.BeautyOption} objects.
 */
public class TeXiaoSpecialBean {
}
