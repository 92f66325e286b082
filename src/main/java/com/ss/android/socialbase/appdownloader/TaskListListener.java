/*
 * Receives a loaded list of tasks and single-task updates, each flagged as active or not.
 */
package com.ss.android.socialbase.appdownloader;

import base.host.app.engine.api.info.DownloadInfo;

import java.util.List;

/**
 * 下载任务列表更新回调
 */
public interface TaskListListener {

    void onTasksLoaded(List<DownloadInfo> tasks);

    void onTaskUpdated(DownloadInfo task, boolean isActiveUpdate);

}
