/*
 * Serializes work on a file through a FileChannel lock taken on a write stream. The expected order
 * is open, then lock2, lockWithTimeout or runLocked, then unlock and close. Every public method is
 * synchronized on the instance, which owns one stream and at most one lock. An
 * OverlappingFileLockException, raised when this process already holds the lock, is retried until
 * the timeout. Any other failure, or running out of time, releases the lock and closes the stream,
 * so open must be called again before the next attempt.
 */
package com.mob.tools.concurrency;

import android.os.SystemClock;

import com.mob.tools.ToolsLog;

import java.io.FileOutputStream;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

public class FileLocker {

	private FileOutputStream fileOutputStream;
	private FileLock fileLock;

	/** 为文件打开输出流 */
	public synchronized void open(String filePath) {
		try {
			// On failure the field stays null, and later lock calls return false at once.
			fileOutputStream = new FileOutputStream(filePath);
		} catch (Throwable t) {
			if(fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch(Throwable ignore) {}
				fileOutputStream = null;
			}
		}
	}

	/** 锁定文件，遇到重叠锁时最多等待 1000 毫秒（阻塞模式）或 500 毫秒（非阻塞模式） */
	public synchronized boolean lock2(boolean blocking) {
		// With a 16 ms sleep, a 500 ms timeout allows about 31 retries.
		return lockWithTimeout(blocking, blocking ? 1000 : 500, 16);
	}

	/** 锁定文件，直到加锁成功或者超过指定时间 */
	public synchronized boolean lockWithTimeout(boolean blocking, long timeout, long sleepTime) {
		if (fileOutputStream == null) {
			return false;
		}

		try {
			return acquireLock(blocking);
		} catch (Throwable t) {
			// Only an overlap is retried. Each pass sleeps, recomputes the remaining time against
			// the fixed deadline and tries again.
			if (t instanceof OverlappingFileLockException && timeout > 0) {
				long finalTime = SystemClock.elapsedRealtime() + timeout;
				boolean locked = false;
				while (timeout > 0) {
					try {
						Thread.sleep(sleepTime);
					} catch(Throwable ignore) {}
					try {
						timeout = finalTime - SystemClock.elapsedRealtime();
						locked = acquireLock(blocking);
					} catch (Throwable e) {
						if (e instanceof OverlappingFileLockException) {
							if (timeout <= 0) {
								ToolsLog.getInstance().logMessage("OverlappingFileLockException and timeout");
							}
							continue;
						}

						timeout = -1;
						ToolsLog.getInstance().logThrowable(t);
						break;
					}
					break;
				}
				// A non-blocking tryLock that gets null because another process holds the lock
				// also returns false here, without closing the stream.
				if (timeout > 0) {
					return locked;
				}
			} else {
				ToolsLog.getInstance().logThrowable(t);
			}

			if(fileLock != null) {
				try {
					fileLock.release();
				} catch(Throwable ignore) {}
				fileLock = null;
			}
			if(fileOutputStream != null) {
				try {
					fileOutputStream.close();
				} catch(Throwable ignore) {}
				fileOutputStream = null;
			}
			return false;
		}
	}

	private boolean acquireLock(boolean blocking) throws Throwable {
		if (blocking) {
			fileLock = fileOutputStream.getChannel().lock();
		} else {
			fileLock = fileOutputStream.getChannel().tryLock();
		}
		return fileLock != null;
	}

	/** 运行加锁后的操作 */
	public synchronized void runLocked(Runnable runnable, boolean blocking) {
		if(lock2(blocking)) {
			if(runnable != null) {
				runnable.run();
			}
		}
	}

	/** 解锁文件 */
	public synchronized void unlock() {
		if(fileLock == null) {
			return;
		}

		try {
			fileLock.release();
		} catch(Throwable ignore) {}
		fileLock = null;
	}

	/** 关闭文件 */
	public synchronized void close() {
		if(fileOutputStream == null) {
			return;
		}

		unlock();
		try {
			fileOutputStream.close();
		} catch(Throwable ignore) {}
		fileOutputStream = null;
	}

}
