/*
 * Data holder for one call record row: a title, an end time as text and a count in nums, with
 * plain getters and setters.
 */
package com.briterix.one.bean;

/**
 * One call record row.
 */
public class LiveRecordBean {

    private String title;
    private String dateEndTime;
    private long nums;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDateEndTime() {
        return dateEndTime;
    }

    public void setDateEndTime(String dateEndTime) {
        this.dateEndTime = dateEndTime;
    }

    public long getNums() {
        return nums;
    }

    public void setNums(long nums) {
        this.nums = nums;
    }
}
