/*
 * Helpers that run code which may throw any Throwable: the capturing forms return an Outcome
 * holding the result or the thrown error, the quiet forms swallow it, and runAsync runs a task
 * quietly on a new thread.
 */
package com.mob.tools.flow;

public class Tasks {

	public static class Outcome<R> {
		
		private R value;
		private Throwable error;
		
		public R getValue() {
			return value;
		}
		
		public Throwable getError() {
			return error;
		}
		
		public void rethrowIfError() {
			if (error != null) {
				// Wraps every error, unchecked ones included, so callers always see a
				// RuntimeException whose cause is the original.
				throw new RuntimeException(error);
			}
		}
		
	}
	
	public static interface ThrowingCallable<R> {
		R call() throws Throwable;
	}
	
	public static interface ThrowingRunnable {
		void call() throws Throwable;
	}
	
	public static interface ThrowingConsumer<R> {
		void accept(R value) throws Throwable;
	}

	public static <R> Outcome<R> callCapturing(ThrowingCallable<R> callable) {
		Outcome<R> result = new Outcome<R>();
		try {
			result.value = callable.call();
		} catch (Throwable t) {
			result.error = t;
		}
		return result;
	}
	
	public static Outcome<Void> runCapturing(ThrowingRunnable runnable) {
		Outcome<Void> result = new Outcome<Void>();
		try {
			runnable.call();
		} catch (Throwable t) {
			result.error = t;
		}
		return result;
	}
	
	public static <R> R callQuietly(ThrowingCallable<R> callable) {
		try {
			return callable.call();
		} catch (Throwable t) {
			// Any failure, Errors included, gives null, the same as a null result would.
			return null;
		}
	}
	
	public static void runQuietly(ThrowingRunnable runnable) {
		try {
			runnable.call();
		} catch (Throwable t) {
			// Do nothing
		}
	}
	
	/**
	 * Returns right away with no handle to join on, and any failure is swallowed.
	 */
	public static void runAsync(final ThrowingRunnable runnable) {
		new Thread() {
			@Override
			public void run() {
				Tasks.runQuietly(runnable);
			}
		}.start();
	}
	
}
