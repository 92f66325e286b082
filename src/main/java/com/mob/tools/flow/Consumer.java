/*
 * Receives one item at a time, or a key with its value, and returns nothing.
 */
package com.mob.tools.flow;

public interface Consumer<T> extends Closure {

	static interface BiConsumer<K, V> {
		public void accept(K key, V value);
	}
	
	public void accept(T item);
}
