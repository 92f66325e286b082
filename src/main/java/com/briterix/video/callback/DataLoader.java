/*
 * Declares one method that loads data for p and reports through httpCallback.
 */
package com.briterix.video.callback;

import com.briterix.common.http.HttpCallback;

public interface DataLoader {
    void loadData(int p, HttpCallback httpCallback);
}
