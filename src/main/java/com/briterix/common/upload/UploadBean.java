/*
 * Tracks one upload slot through its life: it starts with a local file, the upload fills in the
 * remote name and url, and setEmpty turns it back into an empty cell.
 */
package com.briterix.common.upload;

import java.io.File;

/**
 * A file to upload (originFile) and, after upload, where it lives (remoteFileName,
 * remoteAccessUrl). type: 1 image, 3 voice. A bean with neither file nor url is an empty cell.
 */
public class UploadBean {

    private File originFile;
    private String remoteFileName;
    private String remoteAccessUrl;
    private int type;
    private boolean checked;

    public UploadBean() {
    }

    /**
     * The remote fields stay null until an upload fills them.
     */
    public UploadBean(File originFile) {
        this.originFile = originFile;
    }

    public File getOriginFile() {
        return originFile;
    }

    public void setOriginFile(File originFile) {
        this.originFile = originFile;
    }

    public String getRemoteFileName() {
        return remoteFileName;
    }

    public void setRemoteFileName(String remoteFileName) {
        this.remoteFileName = remoteFileName;
    }

    public String getRemoteAccessUrl() {
        return remoteAccessUrl;
    }

    public void setRemoteAccessUrl(String remoteAccessUrl) {
        this.remoteAccessUrl = remoteAccessUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Only the local file and the url count: a bean with no file and url "" is empty, and so is
     * one that has only a remote name.
     */
    public boolean isEmpty() {
        return originFile == null && (remoteAccessUrl == null || remoteAccessUrl.isEmpty());
    }

    /** Clears the cell: no file, no remote copy. */
    public void setEmpty() {
        // type and checked are left as they were.
        originFile = null;
        remoteFileName = null;
        remoteAccessUrl = null;
    }
}
