/*
 * Wraps a Flow of key/value Entry objects so that callbacks get the key and the value as separate
 * arguments. filter, mapValues, mapKeys and flatMap return a new MapFlow. peek, limit, skip,
 * distinct and the two sorts replace the wrapped flow and return this same object. The terminal
 * methods unwrap entries before handing them to the callback or building the result. Entry is the
 * shared element type, and CloseableIterator.MapIterator produces it as well.
 */
package com.mob.tools.flow;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public class MapFlow<K, V> {

   /**
    * Package-private so flatMap can reach the inner flow of a MapFlow that a callback returns.
    */
   Flow<Entry<K, V>> flow;


   MapFlow(Flow<Entry<K, V>> flow) {
      this.flow = flow;
   }


   public MapFlow<K, V> filter(final Filter.BiFilter<K, V> fun) {
      return new MapFlow<>(flow.filter(new Filter<Entry<K, V>>() {
         @Override
         public boolean test(Entry<K , V> it) {
            return fun.test(it.key, it.value);
         }
      }));
   }

   public <R> MapFlow<K, R> mapValues(final Mapper.KeyValueMapper<K, V, R> fun) {
      return new MapFlow<>(flow.map(new Mapper<Entry<K, V>, Entry<K, R>>() {
         @Override
         public Entry<K , R> map(Entry<K , V> it) {
            // The entry is not copied: its value field is overwritten and the raw-typed alias is
            // cast to the new generic type. Each entry therefore carries its changed value onward.
            Entry tmp = it;
            tmp.value = fun.combine(it.key, it.value);
            return (Entry<K, R>) tmp;
         }

      }));
   }

   public <U> MapFlow<U, V> mapKeys(final Mapper.KeyValueMapper<K, V, U> fun) {
      return new MapFlow<>(flow.map(new Mapper<Entry<K, V>, Entry<U, V>>() {
         @Override
         public Entry<U, V> map(Entry<K, V> it) {
            Entry tmp = it;
            // The key is computed from both the old key and the value, then written into the same
            // entry.
            tmp.key = fun.combine(it.key, it.value);
            return (Entry<U, V>) tmp;
         }
      }));
   }

   public <U, R> MapFlow<U, R> flatMap(final FlatMapper.BiFlatMapper<K, V, U, R> fun) {
      return new MapFlow<>(flow.flatMap(new FlatMapper<Entry<K, V>, Entry<U, R>>() {
         @Override
         public Flow<Entry<U, R>> flatMap(Entry<K, V> it) {
            // Each entry expands into all the entries of the MapFlow that fun returns, and its
            // wrapped flow is spliced into the result.
            MapFlow<U, R> mf = fun.apply(it.key, it.value);
            return mf.flow;
         }
      }));
   }

   /**
    * Unlike filter, this wraps the current flow in place and hands back the same instance.
    */
   public MapFlow<K, V> peek(final Action.KeyValueAction<K, V> fun) {
      flow = flow.peek(new Action<Entry<K, V>>() {
         @Override
         public void accept(Entry<K , V> it) {
            fun.accept(it.key, it.value);
         }
      });
      return this;
   }

   public MapFlow<K, V> limit(int limit) {
      flow = flow.limit(limit);
      return this;
   }

   public MapFlow<K, V> skip(int skip) {
      flow = flow.skip(skip);
      return this;
   }

   public MapFlow<K, V> distinct() {
      flow = flow.distinct();
      return this;
   }

   /**
    * Orders entries with Entry.compareTo, which looks only at keys.
    */
   public MapFlow<K, V> sortedNatural() {
      flow = flow.sorted(new Comparator<Entry<K, V>>() {
         @Override
         public int compare(Entry<K , V> left, Entry<K , V> right) {
            return left.compareTo(right);
         }
      });
      return this;
   }

   public MapFlow<K, V> sorted(final Comparator<K> fun) {
      flow = flow.sorted(new Comparator<Entry<K, V>>() {
         @Override
         public int compare(Entry<K , V> left, Entry<K , V> right) {
            return fun.compare(left.key, right.key);
         }
      });
      return this;
   }

   public void forEach(final Consumer.BiConsumer<K, V> fun) {
      flow.forEach(new Consumer<Entry<K, V>>() {
         @Override
         public void accept(Entry<K , V> it) {
            fun.accept(it.key, it.value);
         }
      });
   }

   /**
    * Only the value is returned. A missing entry and an entry whose value is null both give an
    * empty MaybeValue.
    */
   public MaybeValue<V> first() {
      Entry<K, V> e = flow.findFirst().orElse(null);
      return new MaybeValue<>(e != null ? e.value : null);
   }

   public MaybeValue<V> last() {
      Entry<K, V> e = flow.findLast().orElse(null);
      return new MaybeValue<>(e != null ? e.value : null);
   }

   public boolean isEmpty() {
      return !flow.hasAny();
   }

   public Map<K, V> toMap() {
      final Map<K, V> map = new HashMap<>();
      forEach(new Consumer.BiConsumer<K, V>() {
         @Override
         public void accept(K key, V value) {
            // HashMap.put replaces earlier values, so for a repeated key the entry met last wins,
            // and the flow's order is not kept.
            map.put(key, value);
         }
      });
      return map;
   }

   public int count() {
      return flow.count();
   }

   public <R> R fold(final R identity, final Reducer.KeyValueReducer<K, V, R> fun) {
      return flow.reduce(identity, new Reducer<Entry<K, V>, R>() {
         @Override
         public R reduce(Entry<K , V> it, R out) {
            // The reducer gets the key, the value and the running result, starting from identity.
            return fun.apply(it.key, it.value, out);
         }
      });
   }

   /**
    * With a null identity, the first call to fun sees out == null.
    */
   public <R> R reduce(final Reducer.KeyValueReducer<K, V, R> fun) {
      return fold(null, fun);
   }


   static class Entry<K, V> implements Comparable<Entry<K, V>> {

      public K key;

      public V value;


      /**
       * The raw Entry lets a single factory fill any key and value types.
       */
      public static <K, V> Entry<K, V> of(K key, V value) {
         MapFlow.Entry item = new MapFlow.Entry();
         item.key = key;
         item.value = value;
         return item;
      }


      // compares by key through natural ordering, null keys come first
      @Override
      public int compareTo(Entry<K, V> mi) {
         K leftKey = key;

         // A null key sorts before every non-null key and counts as equal to another null key or
         // to a null argument.
         if (leftKey == null) {
            if (mi == null) {
               return 0;
            }
            else if (mi.key == null) {
               return 0;
            }
            else {
               return -1;
            }
         }
         else if (mi == null) {
            return 1;
         }
         else {
            K rightKey = mi.key;
            if (rightKey == null) {
               return 1;
            }

            // Keys must be mutually Comparable, because Arrays.sort uses natural ordering. The
            // sort is stable, so equal keys keep their order. If key is smaller, the first sort
            // gives {key, other}; the reversed pair then sorts back to {key, other}, pair[1] is
            // not key, and the result is -1. For equal keys, {other, key} stays as it is, pair[1]
            // is key, and the result is 0. For a larger key, pair[0] is the other key and the
            // result is 1.
            Object[] pair = {leftKey, rightKey};
            Arrays.sort(pair);
            if (key.equals(pair[0])) {
               pair = new Object[]{mi.key, key};
               Arrays.sort(pair);
               if (pair[1] != key) {
                  return -1;
               }
               else {
                  return 0;
               }
            }
            else {
               return 1;
            }
         }
      }

      @Override
      public boolean equals(Object o) {
         if (this == o) {
            return true;
         }
         if (!(o instanceof Entry)) {
            return false;
         }
         Entry<?, ?> e = (Entry<?, ?>) o;
         return (key == null ? e.key == null : key.equals(e.key))
               && (value == null ? e.value == null : value.equals(e.value));
      }

      /**
       * Example: a key hashing to 1 and a value hashing to 2 give 1 * 31 + 2 = 33, and null parts
       * count as 0.
       */
      @Override
      public int hashCode() {
         return (key == null ? 0 : key.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
      }

   }

}
