/*
 * Turns one item into a whole Flow of results; Flow's drive reads the returned flow's source and
 * passes those items through the ops after this one. The sub-interfaces fix the result to a boxed
 * number type, and the two-argument form maps a key and value to a MapFlow.
 */
package com.mob.tools.flow;

public interface FlatMapper<T, R> extends Closure {

	static interface   ByteFlatMapper<N> extends FlatMapper<N, Byte> {}
	static interface  ShortFlatMapper<N> extends FlatMapper<N, Short> {}
	static interface IntegerFlatMapper<N> extends FlatMapper<N, Integer> {}
	static interface   LongFlatMapper<N> extends FlatMapper<N, Long> {}
	static interface  FloatFlatMapper<N> extends FlatMapper<N, Float> {}
	static interface DoubleFlatMapper<N> extends FlatMapper<N, Double> {}
	
	public static interface BiFlatMapper<K, V, U, R> {
		public MapFlow<U, R> apply(K key, V value);
	}
	
	public Flow<R> flatMap(T from);
	
}
