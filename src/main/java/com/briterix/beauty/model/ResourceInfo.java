/*
 * Describes one downloadable resource. fastjson maps its name, thumb and resource strings to JSON
 * keys of the same names, and the class adds UI state in the form of a checked flag, a downloading
 * flag and a downloaded flag. refreshDownloaded sets downloaded from the name through
 * BeautyManager.
 */
package com.briterix.beauty.model;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.briterix.beauty.manager.BeautyManager;

public class ResourceInfo {

    private String name;
    private String thumb;
    private String resource;
    /**
     * 是否选中
     */
    private boolean checked;

    /**
     * Boxed and null until setDownloaded or refreshDownloaded runs; isDownloaded unboxes it, so
     * calling it first throws NullPointerException.
     */
    private Boolean downloaded;

    private boolean downloading;

    @JSONField(name = "name")
    public String getName() {
        return name;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.name = name;
    }

    @JSONField(name = "thumb")
    public String getThumb() {
        return thumb;
    }

    @JSONField(name = "thumb")
    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    @JSONField(name = "resource")
    public String getResource() {
        return resource;
    }

    @JSONField(name = "resource")
    public void setResource(String resource) {
        this.resource = resource;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    // A resource without a name counts as downloaded
    public void refreshDownloaded() {
        // An empty or null name short-circuits to true without asking BeautyManager; otherwise the
        // result of BeautyManager.isDownloaded(name) is stored.
        downloaded = TextUtils.isEmpty(name) ? true : BeautyManager.isDownloaded(name);
    }
}
