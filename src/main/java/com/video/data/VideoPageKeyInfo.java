/*
 * Holds a key string and a page number together. Both are fixed at construction with no setters.
 */
package com.video.data;

public class VideoPageKeyInfo {
    private String key;
    private int page;

    public VideoPageKeyInfo(String key,int page){
        this.key = key;
        this.page = page;
    }

    public String getKey() {
        return key;
    }

    public int getPage() {
        return page;
    }
}
