/*
 * Robolectric tests of two concurrency helpers. The first has two FileLocker instances contend for
 * one file. The second installs an ActivityThreadHook listener and feeds messages straight into
 * the handler callback found on ActivityThread by reflection, through the field helper.
 */
package com.mob.tools.concurrency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConcurrencyTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void aLockedFileCannotBeTakenByAnotherLockerUntilUnlocked() throws Exception {
		String path = new File(tmp.getRoot(), "lock").getPath();
		FileLocker first = new FileLocker();
		FileLocker second = new FileLocker();
		// Both lockers open the same file before either locks, so the second one's timed attempt
		// contends with the first one's lock.
		first.open(path);
		second.open(path);

		assertTrue(first.lock2(false));
		assertFalse(second.lockWithTimeout(false, 0, 10));

		first.unlock();
		second.open(path);
		assertTrue(second.lock2(false));
		second.close();
		first.close();
	}

	@Test
	public void theHookDispatchesActivityThreadMessagesToListeners() throws Exception {
		final List<Integer> seen = new ArrayList<>();
		ActivityThreadHook.addListener(new ActivityThreadHook.MessageListener() {
			@Override
			protected void onMessage100(Object thread, Message msg) {
				seen.add(msg.what);
			}

			@Override
			protected void onMessage155(Object thread, Message msg) {
				seen.add(msg.what);
			}
		});
		// ActivityThread is hidden from the SDK, so its current instance, its mH handler and that
		// handler's mCallback are reached by reflection.
		Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
		Handler mH = (Handler) field(thread.getClass(), "mH").get(thread);
		// Read after addListener; the test expects this to be the hook's callback, and
		// handleMessage is called on it directly rather than by posting to the looper.
		Handler.Callback callback = (Handler.Callback) field(Handler.class, "mCallback").get(mH);

		for (int what : new int[] {100, 117, 155, 160}) {
			callback.handleMessage(Message.obtain(null, what));
		}
		// Only 100 and 155 reach the listener, in send order; 117 and 160 have no overridden
		// method here and add nothing.
		assertEquals(List.of(100, 155), seen);
	}

	/**
	 * getDeclaredField looks only at the given class, not at its superclasses, and setAccessible
	 * lets private fields such as mH be read.
	 */
	private static Field field(Class<?> type, String name) throws NoSuchFieldException {
		Field f = type.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}
}
