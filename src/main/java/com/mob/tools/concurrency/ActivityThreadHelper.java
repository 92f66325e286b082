/*
 * Reflectively calls ActivityThread's static currentActivityThread(); any lookup or call failure
 * propagates to the caller.
 */
package com.mob.tools.concurrency;

/**
 * Finds the process's android.app.ActivityThread through its static currentActivityThread().
 */
class ActivityThreadHelper {

	static Object getActivityThread() throws Throwable {
		return Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
	}
}
