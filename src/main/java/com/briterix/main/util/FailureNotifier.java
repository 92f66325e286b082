/*
 * Runs on the repository's handler after a failed city load and passes null to the task's
 * callback, if one exists, so null signals failure to the caller.
 */
package com.briterix.main.util;

class FailureNotifier implements Runnable {
    
    final CityLoadTask task;
    
    FailureNotifier(CityLoadTask task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.callback(null);
        }
    }
}
