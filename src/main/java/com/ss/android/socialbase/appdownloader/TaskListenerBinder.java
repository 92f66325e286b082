/*
 * Binds a TaskActionCallback to one download task through a single method.
 */
package com.ss.android.socialbase.appdownloader;

import base.host.app.engine.api.info.DownloadInfo;

public interface TaskListenerBinder {

    void attachActionCallback(DownloadInfo task, TaskActionCallback callback);

}
