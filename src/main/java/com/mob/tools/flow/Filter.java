/*
 * Tests one item, or a key with its value; in Flow's drive, false drops the item.
 */
package com.mob.tools.flow;

public interface Filter<T> extends Closure {
	
	static interface BiFilter<K, V> {
		public boolean test(K key, V value);
	}
	
	public boolean test(T item);
	
}
