/*
 * Callback for an image result, given as a File on success, with failure and pre-camera notices.
 */
package com.briterix.common.interfaces;

import java.io.File;

public interface ImageResultCallback {
    void onSuccess(File file);

    void onFailure();

    void beforeCamera();//拍照之前会通知一次
}
