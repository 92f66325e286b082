/*
 * Accumulator step that combines one element, or a key and value, with the running result.
 */
package com.mob.tools.flow;

public interface Reducer<T, R> extends Closure {

   R reduce(T elem, R out);


   interface KeyValueReducer<K, V, R> {
      R apply(K key, V value, R out);
   }

}
