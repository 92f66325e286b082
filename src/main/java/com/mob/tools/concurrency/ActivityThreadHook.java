/*
 * Intercepts every message delivered to the activity thread's mH handler and passes it to
 * registered listeners before the handler's previous callback runs. A static initializer runs
 * once, when the class is first loaded. It gets the activity thread object through
 * ActivityThreadHelper, reads its mH handler and uses ReflectHelper to replace that handler's
 * mCallback field with a new callback. Listeners live in one shared static set that addListener
 * and removeListener change under the set's own lock. Each message code from 100 to 155 maps to
 * one overridable MessageListener method.
 */
package com.mob.tools.concurrency;

import android.os.Handler;
import android.os.Message;

import com.mob.tools.ToolsLog;

import java.util.HashSet;
import java.util.Iterator;

public class ActivityThreadHook {

	/**
	 * Shared listener registry. As a HashSet it ignores duplicate adds by equals and hashCode, and
	 * every access is synchronized on the set itself.
	 */
	private static HashSet<MessageListener> listeners = new HashSet<MessageListener>();

	static {
		// Any failure in the reflection steps is logged and swallowed, so the class still loads
		// and listeners can still register, but they then receive no messages.
		try {
			final Object thread = ActivityThreadHelper.getActivityThread();
			// mH is the handler held by the activity thread; its callback field is the one being
			// replaced.
			final Object mH = ReflectHelper.getInstanceField(thread, "mH");
			// 获取 mH.mCallback
			final String key = "m" + "C" + "al" + "lb" + "ac" + "k";
			// The existing callback is kept so it still receives each message after the listeners;
			// it may be null, which the final return handles.
			final Handler.Callback backup = (Handler.Callback) ReflectHelper.getInstanceField(
					mH, key);
			// 替换 mH.mCallback：先分发给 listeners，再交给原 callback 处理
			ReflectHelper.setInstanceField(mH, key, new Handler.Callback() {
				// Runs for every message the mH handler dispatches. Listeners are called in
				// HashSet iteration order, not in registration order.
				@Override
				public boolean handleMessage(Message msg) {
					// 遍历 listeners 回调事件
					Iterator<MessageListener> iterator;
					synchronized (listeners) {
						// The set is copied under the lock and iterated outside it. A listener
						// that adds or removes listeners inside its callback therefore cannot
						// break this loop, and the change applies from the next message.
						iterator = new HashSet<MessageListener>(listeners).iterator();
					}
					while (iterator.hasNext()) {
						MessageListener l = iterator.next();
						try {
							// Codes 100 through 155 each call the method with the same number,
							// except 117. Code 117, like any code outside that range, reaches no
							// listener method.
							switch (msg.what) {
							case 100:
								l.onMessage100(thread, msg);
								break;
							case 101:
								l.onMessage101(thread, msg);
								break;
							case 102:
								l.onMessage102(thread, msg);
								break;
							case 103:
								l.onMessage103(thread, msg);
								break;
							case 104:
								l.onMessage104(thread, msg);
								break;
							case 105:
								l.onMessage105(thread, msg);
								break;
							case 106:
								l.onMessage106(thread, msg);
								break;
							case 107:
								l.onMessage107(thread, msg);
								break;
							case 108:
								l.onMessage108(thread, msg);
								break;
							case 109:
								l.onMessage109(thread, msg);
								break;
							case 110:
								l.onMessage110(thread, msg);
								break;
							case 111:
								l.onMessage111(thread, msg);
								break;
							case 112:
								l.onMessage112(thread, msg);
								break;
							case 113:
								l.onMessage113(thread, msg);
								break;
							case 114:
								l.onMessage114(thread, msg);
								break;
							case 115:
								l.onMessage115(thread, msg);
								break;
							case 116:
								l.onMessage116(thread, msg);
								break;
							case 118:
								l.onMessage118(thread, msg);
								break;
							case 119:
								l.onMessage119(thread, msg);
								break;
							case 120:
								l.onMessage120(thread, msg);
								break;
							case 121:
								l.onMessage121(thread, msg);
								break;
							case 122:
								l.onMessage122(thread, msg);
								break;
							case 123:
								l.onMessage123(thread, msg);
								break;
							case 124:
								l.onMessage124(thread, msg);
								break;
							case 125:
								l.onMessage125(thread, msg);
								break;
							case 126:
								l.onMessage126(thread, msg);
								break;
							case 127:
								l.onMessage127(thread, msg);
								break;
							case 128:
								l.onMessage128(thread, msg);
								break;
							case 129:
								l.onMessage129(thread, msg);
								break;
							case 130:
								l.onMessage130(thread, msg);
								break;
							case 131:
								l.onMessage131(thread, msg);
								break;
							case 132:
								l.onMessage132(thread, msg);
								break;
							case 133:
								l.onMessage133(thread, msg);
								break;
							case 134:
								l.onMessage134(thread, msg);
								break;
							case 135:
								l.onMessage135(thread, msg);
								break;
							case 136:
								l.onMessage136(thread, msg);
								break;
							case 137:
								l.onMessage137(thread, msg);
								break;
							case 138:
								l.onMessage138(thread, msg);
								break;
							case 139:
								l.onMessage139(thread, msg);
								break;
							case 140:
								l.onMessage140(thread, msg);
								break;
							case 141:
								l.onMessage141(thread, msg);
								break;
							case 142:
								l.onMessage142(thread, msg);
								break;
							case 143:
								l.onMessage143(thread, msg);
								break;
							case 144:
								l.onMessage144(thread, msg);
								break;
							case 145:
								l.onMessage145(thread, msg);
								break;
							case 146:
								l.onMessage146(thread, msg);
								break;
							case 147:
								l.onMessage147(thread, msg);
								break;
							case 148:
								l.onMessage148(thread, msg);
								break;
							case 149:
								l.onMessage149(thread, msg);
								break;
							case 150:
								l.onMessage150(thread, msg);
								break;
							case 151:
								l.onMessage151(thread, msg);
								break;
							case 152:
								l.onMessage152(thread, msg);
								break;
							case 153:
								l.onMessage153(thread, msg);
								break;
							case 154:
								l.onMessage154(thread, msg);
								break;
							case 155:
								l.onMessage155(thread, msg);
								break;
							}
						} catch (Throwable t) {
							// An exception from one listener is logged and does not stop the
							// remaining listeners or the original callback.
							ToolsLog.getInstance().logThrowable(t);
						}
					}
					// This returns false when there is no earlier callback or when that callback
					// returns false. Handler then falls through to its own handleMessage, so the
					// thread's normal processing still happens and listeners never consume a
					// message.
					return backup != null && backup.handleMessage(msg);
				}
			});
		} catch (Throwable t) {
			ToolsLog.getInstance().logThrowable(t);
		}
	}

	/**
	 * Adding a listener that is already present has no effect. A listener added after the hook
	 * failed to install is stored but never called.
	 */
	public static void addListener(MessageListener l) {
		synchronized (listeners) {
			listeners.add(l);
		}
	}

	/**
	 * Removal applies from the next dispatched message, because a dispatch already running
	 * iterates its own copy.
	 */
	public static void removeListener(MessageListener l) {
		synchronized (listeners) {
			listeners.remove(l);
		}
	}

	/**
	 * Base class with an empty method for each handled code, so a subclass overrides only the
	 * codes it needs. Each method receives the activity thread object and the raw message.
	 */
	public static abstract class MessageListener {

		protected void onMessage100(Object thread, Message msg) {
		}
		protected void onMessage101(Object thread, Message msg) {
		}
		protected void onMessage102(Object thread, Message msg) {
		}
		protected void onMessage103(Object thread, Message msg) {
		}
		protected void onMessage104(Object thread, Message msg) {
		}
		protected void onMessage105(Object thread, Message msg) {
		}
		protected void onMessage106(Object thread, Message msg) {
		}
		protected void onMessage107(Object thread, Message msg) {
		}
		protected void onMessage108(Object thread, Message msg) {
		}
		protected void onMessage109(Object thread, Message msg) {
		}
		protected void onMessage110(Object thread, Message msg) {
		}
		protected void onMessage111(Object thread, Message msg) {
		}
		protected void onMessage112(Object thread, Message msg) {
		}
		protected void onMessage113(Object thread, Message msg) {
		}
		protected void onMessage114(Object thread, Message msg) {
		}
		protected void onMessage115(Object thread, Message msg) {
		}
		protected void onMessage116(Object thread, Message msg) {
		}
		protected void onMessage118(Object thread, Message msg) {
		}
		protected void onMessage119(Object thread, Message msg) {
		}
		protected void onMessage120(Object thread, Message msg) {
		}
		protected void onMessage121(Object thread, Message msg) {
		}
		protected void onMessage122(Object thread, Message msg) {
		}
		protected void onMessage123(Object thread, Message msg) {
		}
		protected void onMessage124(Object thread, Message msg) {
		}
		protected void onMessage125(Object thread, Message msg) {
		}
		protected void onMessage126(Object thread, Message msg) {
		}
		protected void onMessage127(Object thread, Message msg) {
		}
		protected void onMessage128(Object thread, Message msg) {
		}
		protected void onMessage129(Object thread, Message msg) {
		}
		protected void onMessage130(Object thread, Message msg) {
		}
		protected void onMessage131(Object thread, Message msg) {
		}
		protected void onMessage132(Object thread, Message msg) {
		}
		protected void onMessage133(Object thread, Message msg) {
		}
		protected void onMessage134(Object thread, Message msg) {
		}
		protected void onMessage135(Object thread, Message msg) {
		}
		protected void onMessage136(Object thread, Message msg) {
		}
		protected void onMessage137(Object thread, Message msg) {
		}
		protected void onMessage138(Object thread, Message msg) {
		}
		protected void onMessage139(Object thread, Message msg) {
		}
		protected void onMessage140(Object thread, Message msg) {
		}
		protected void onMessage141(Object thread, Message msg) {
		}
		protected void onMessage142(Object thread, Message msg) {
		}
		protected void onMessage143(Object thread, Message msg) {
		}
		protected void onMessage144(Object thread, Message msg) {
		}
		protected void onMessage145(Object thread, Message msg) {
		}
		protected void onMessage146(Object thread, Message msg) {
		}
		protected void onMessage147(Object thread, Message msg) {
		}
		protected void onMessage148(Object thread, Message msg) {
		}
		protected void onMessage149(Object thread, Message msg) {
		}
		protected void onMessage150(Object thread, Message msg) {
		}
		protected void onMessage151(Object thread, Message msg) {
		}
		protected void onMessage152(Object thread, Message msg) {
		}
		protected void onMessage153(Object thread, Message msg) {
		}
		protected void onMessage154(Object thread, Message msg) {
		}
		protected void onMessage155(Object thread, Message msg) {
		}

	}

}
