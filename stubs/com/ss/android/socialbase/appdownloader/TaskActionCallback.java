// Stand-in for the download SDK's per-task action callback (a host service not rebuilt here); no members are called.
package com.ss.android.socialbase.appdownloader;

public interface TaskActionCallback {
}
