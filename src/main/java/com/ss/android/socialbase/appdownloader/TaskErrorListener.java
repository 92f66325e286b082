/*
 * Reports a failed download task with its exception and an integer error code.
 */
package com.ss.android.socialbase.appdownloader;

import base.host.app.engine.api.info.DownloadInfo;

import com.ss.android.socialbase.downloader.exception.BaseException;

public interface TaskErrorListener {

    void onDownloadError(DownloadInfo task, BaseException exception, int errorCode);

}
