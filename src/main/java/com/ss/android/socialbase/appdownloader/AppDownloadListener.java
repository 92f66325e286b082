/*
 * Callbacks spanning a download task's life: task added, progress with status and speed, install
 * result, and starting the install, plus queries for install support and permission results.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import base.host.app.engine.api.info.DownloadInfo;

/**
 * 下载回调接口
 */
public interface AppDownloadListener {

    void onTaskAdded(DownloadInfo downloadInfo);

    void onDownloadProgress(int downloadId, int status, String filePath, int progress, long validSpeed);

    void onInstallResult(int downloadId, int status, String taskKey, String fileName, String filePath);

    void startInstall(Context context, String filePath);

    boolean isInstallSupported();

    boolean handlePermissionResult(int requestCode, boolean granted);

}
