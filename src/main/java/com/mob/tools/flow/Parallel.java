/*
 * Runs a producer and consumer job on several threads, built in steps: of takes the producer,
 * consume takes the consumer, and threads sets the thread count, while run2 uses five. Worker
 * threads take turns calling the producer under its lock and call the consumer on each result
 * concurrently, until the producer returns null or a worker fails. runAll blocks until every
 * worker has ended, then rethrows a recorded error with the caller's stack frames appended.
 */
package com.mob.tools.flow;

public class Parallel {
	
	public static class ParallelProducer<W> {
		
		private Tasks.ThrowingCallable<W> producer;
		
		ParallelProducer(Tasks.ThrowingCallable<W> producer) {
			this.producer = producer;
		}
		
		public ParallelConsumer<W> consume(Tasks.ThrowingConsumer<W> consumer) {
			return new ParallelConsumer<W>(producer, consumer);
		}
		
	}
	
	public static class ParallelConsumer<W> {
		
		private Tasks.ThrowingCallable<W> producer;
		private Tasks.ThrowingConsumer<W> consumer;
		
		ParallelConsumer(Tasks.ThrowingCallable<W> producer, 
				Tasks.ThrowingConsumer<W> consumer) {
			this.producer = producer;
			this.consumer = consumer;
		}
		
		public ParallelRunner<W> threads(int threadCount) {
			return new ParallelRunner<W>(producer, consumer, threadCount);
		}
		
		public void run2() throws Throwable {
			new ParallelRunner<W>(producer, consumer, 5).runAll();
		}
		
	}
	
	public static class ParallelRunner<W> {
		
		private Tasks.ThrowingCallable<W> producer;
		private Tasks.ThrowingConsumer<W> consumer;
		private int threadCount;
		private int finished;
		
		private Throwable error;
		
		ParallelRunner(Tasks.ThrowingCallable<W> producer, 
				Tasks.ThrowingConsumer<W> consumer, int threadCount) {
			this.producer = producer;
			this.consumer = consumer;
			this.threadCount = threadCount;
		}
		
		/**
		 * Consume the produced items on several threads until the producer returns null,
		 * and wait for all the threads to finish. The first error is rethrown.
		 */
		@SuppressWarnings("unchecked")
		public synchronized void runAll() throws Throwable {
			// Returns at once, without starting any thread, if either part is missing.
			if (producer == null || consumer == null) return;
			
			finished = 0;
			for (int i = 0; i < threadCount; i++) {
				new Thread() {
					public void run() {
						try {
							// Checked before each pull, so once one worker fails, the others stop
							// after the item they are on.
							while (error == null) {
								
								W work;
								synchronized (producer) {
									work = producer.call();
								}
								if (work == null) break;
								
								consumer.accept(work);
							}
						} catch (Throwable t) {
							error = t;
						}
						
						synchronized (ParallelRunner.this) {
							finished++;
							if (finished == threadCount) ParallelRunner.this.notify();
						}
					}
				}.start();
			}
			
			// runAll holds this monitor from its start, so no worker can count itself finished
			// until wait releases it; the last worker's notify therefore cannot come before the
			// wait.
			wait();
			if (error != null) {
				StackTraceElement[] outTrace = Thread.currentThread().getStackTrace();
				StackTraceElement[] inTrace = error.getStackTrace();
				// The merged trace is the error's own frames followed by the caller's frames minus
				// the caller's first two; a 3-frame error and a 6-frame caller give 7.
				StackTraceElement[] allTrace = new StackTraceElement[
						outTrace.length + inTrace.length - 2];
				System.arraycopy(inTrace, 0, allTrace, 0, inTrace.length);
				System.arraycopy(outTrace, 2, allTrace, inTrace.length, outTrace.length - 2);
				error.setStackTrace(allTrace);
				throw error;
			}
		}
		
	}
	
	public static <W> ParallelProducer<W> of(Tasks.ThrowingCallable<W> producer) {
		return new ParallelProducer<W>(producer);
	}
	
}
