/*
 * Runs on the repository's handler after a successful load and passes the repository's shared
 * province list itself to the task's callback, if one exists.
 */
package com.briterix.main.util;

class SuccessNotifier implements Runnable {
    
    final CityLoadTask task;
    
    SuccessNotifier(CityLoadTask task) {
        this.task = task;
    }
    
    @Override
    public void run() {
        if (task.callback != null) {
            task.callback.callback(task.repository.provinces);
        }
    }
}
