/*
 * Install-side callbacks: the implementer supplies a package name, decides whether auto-install
 * proceeds, hears of task registration, status updates and finished downloads with an md5, and
 * launches the installer.
 */
package com.ss.android.socialbase.appdownloader;

import android.content.Context;

import base.host.app.engine.api.info.DownloadInfo;

public interface AppInstallListener {

    String getPackageName();

    boolean confirmAutoInstall(boolean autoInstall);

    void onTaskRegistered(DownloadInfo downloadInfo);

    void onDownloadStatusUpdate(int downloadId, String filePath, int status, long totalBytes);

    void onDownloadFinished(int downloadId, String filePath, String packageName, String md5);

    void launchInstaller(Context context, String filePath);

}
