/*
 * FileUploadManager supplies an UploadFileImpl as this strategy; results arrive through
 * UploadCallback.
 */
package com.briterix.common.upload;

import java.util.List;

/** A way of storing files remotely. */
public interface UploadStrategy {

    void upload(List<UploadBean> list, boolean compress, UploadCallback callback);

    void cancelUpload();
}
