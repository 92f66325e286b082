package com.mob.tools.flow;

public interface Mapper<T, R> extends Closure {

   /**
    * The numeric sub-interfaces fix R so NumberFlow can return the matching typed flow.
    */
   R map(T elem);

   //mappers with a fixed boxed numeric result type

   interface DoubleMapper<N> extends Mapper<N, Double> {}

   interface FloatMapper<N> extends Mapper<N, Float> {}

   interface LongMapper<N> extends Mapper<N, Long> {}

   interface IntMapper<N> extends Mapper<N, Integer> {}

   interface ShortMapper<N> extends Mapper<N, Short> {}

   interface ByteMapper<N> extends Mapper<N, Byte> {}

   interface KeyValueMapper<K, V, R> {
      R combine(K key, V value);
   }
}
