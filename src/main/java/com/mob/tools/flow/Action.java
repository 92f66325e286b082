/*
 * Callback types that receive one element, or a key and a value, and return nothing.
 */
package com.mob.tools.flow;

public interface Action<T> extends Closure {

   void accept(T elem);

   interface KeyValueAction<K, V> {
      void accept(K key, V value);
   }
}
