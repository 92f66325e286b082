/*
 * Callback for a video result, given as a File on success, or a failure notice.
 */
package com.briterix.common.interfaces;

import java.io.File;

public interface VideoResultCallback {
    void onSuccess(File file);

    void onFailure();
}
