/*
 * Listener with one hook per lifecycle stage, from creation through restart, resume, pause and
 * stop to destruction.
 */
package com.briterix.common.interfaces;

public interface LifeCycleListener {
    void onCreate();

    void onStart();

    void onReStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();

}
