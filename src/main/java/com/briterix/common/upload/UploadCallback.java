/*
 * Reports the single outcome of one UploadStrategy upload run.
 */
package com.briterix.common.upload;

import java.util.List;

public interface UploadCallback {

    /** The same list that was given to upload, with remote names/urls filled in on success. */
    void onFinish(List<UploadBean> list, boolean success);
}
