/*
 * Gives reflective access to a named field anywhere in an object's runtime class hierarchy.
 */
package com.mob.tools.concurrency;

import java.lang.reflect.Field;

/**
 * Reads and writes an instance field by name, searching the object's class and its superclasses.
 */
class ReflectHelper {

	static Object getInstanceField(Object target, String name) throws Throwable {
		return findField(target.getClass(), name).get(target);
	}

	static void setInstanceField(Object target, String name, Object value) throws Throwable {
		findField(target.getClass(), name).set(target, value);
	}

	/**
	 * Walks from the runtime class up to Object, so the nearest declaring class wins, and
	 * setAccessible opens private fields. A name found nowhere throws NoSuchFieldException with
	 * that name.
	 */
	private static Field findField(Class<?> type, String name) throws NoSuchFieldException {
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException ignore) {
			}
		}
		throw new NoSuchFieldException(name);
	}
}
