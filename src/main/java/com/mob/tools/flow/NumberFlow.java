/*
 * Typed numeric layer over Flow, with one nested subclass for each boxed number type. The NF self
 * type lets chained calls return the concrete subclass. filter, peek, limit, skip, distinct and
 * the sorts replace the wrapped flow and return the same object. mapToX and flatMapToX wrap the
 * mapped flow in a new typed flow, while the generic map, flatMap and chunk return a plain Flow.
 * Terminal methods delegate to Flow, and each subclass supplies sum, toArray and average on top of
 * fold and toList.
 */
package com.mob.tools.flow;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

abstract class NumberFlow<N, NF extends NumberFlow<N, NF>> {

   /**
    * Each intermediate call swaps this field for the new flow, so earlier references to this
    * object see the chained result too.
    */
   private Flow<N> flow;
   private NF self;


   /**
    * Private, so only the nested subclasses below can extend NumberFlow.
    */
   private NumberFlow(Flow<N> flow) {
      this.flow = flow;
      // The unchecked cast holds because each subclass names itself as NF; IntFlow, for example,
      // extends NumberFlow<Integer, IntFlow>.
      self = (NF) this;
   }

   public NF filter(Filter<N> fun) {
      flow = flow.filter(fun);
      return self;
   }

   public ByteFlow mapToByte(Mapper.ByteMapper<N> fun) {
      // ByteMapper fixes the result type to Byte, so flow.map yields a Flow<Byte> that ByteFlow
      // can wrap. The other mapTo methods work the same way for their own types.
      return new ByteFlow(flow.map(fun));
   }

   /**
    * Forwards unchanged to mapToByte, as each Alias method below forwards to its counterpart.
    */
   public ByteFlow mapToByteAlias(Mapper.ByteMapper<N> fun) {
      return mapToByte(fun);
   }

   public ShortFlow mapToShort(Mapper.ShortMapper<N> fun) {
      return new ShortFlow(flow.map(fun));
   }

   public ShortFlow mapToShortAlias(Mapper.ShortMapper<N> fun) {
      return mapToShort(fun);
   }

   public IntFlow mapToInt(Mapper.IntMapper<N> fun) {
      return new IntFlow(flow.map(fun));
   }

   public IntFlow mapToIntAlias(Mapper.IntMapper<N> fun) {
      return mapToInt(fun);
   }

   public LongFlow mapToLong(Mapper.LongMapper<N> fun) {
      return new LongFlow(flow.map(fun));
   }

   public LongFlow mapToLongAlias(Mapper.LongMapper<N> fun) {
      return mapToLong(fun);
   }

   public FloatFlow mapToFloat(Mapper.FloatMapper<N> fun) {
      return new FloatFlow(flow.map(fun));
   }

   public FloatFlow mapToFloatAlias(Mapper.FloatMapper<N> fun) {
      return mapToFloat(fun);
   }

   public DoubleFlow mapToDouble(Mapper.DoubleMapper<N> fun) {
      return new DoubleFlow(flow.map(fun));
   }

   public DoubleFlow mapToDoubleAlias(Mapper.DoubleMapper<N> fun) {
      return mapToDouble(fun);
   }

   /**
    * Leaves the numeric layer and returns the mapped Flow as it is.
    */
   public <R> Flow<R> map(Mapper<N, R> fun) {
      return flow.map(fun);
   }


   /**
    * Wraps the flattened flow in a new ByteFlow, so later calls apply to the new object and not to
    * this one.
    */
   public ByteFlow flatMapToByte(FlatMapper.ByteFlatMapper<N> fun) {
      return new ByteFlow(flow.flatMap(fun));
   }

   public ByteFlow flatMapToByteAlias(FlatMapper.ByteFlatMapper<N> fun) {
      return flatMapToByte(fun);
   }

   public ShortFlow flatMapToShort(FlatMapper.ShortFlatMapper<N> fun) {
      return new ShortFlow(flow.flatMap(fun));
   }

   public ShortFlow flatMapToShortAlias(FlatMapper.ShortFlatMapper<N> fun) {
      return flatMapToShort(fun);
   }

   public IntFlow flatMapToInt(FlatMapper.IntegerFlatMapper<N> fun) {
      return new IntFlow(flow.flatMap(fun));
   }

   public IntFlow flatMapToIntAlias(FlatMapper.IntegerFlatMapper<N> fun) {
      return flatMapToInt(fun);
   }

   public LongFlow flatMapToLong(FlatMapper.LongFlatMapper<N> fun) {
      return new LongFlow(flow.flatMap(fun));
   }

   public LongFlow flatMapToLongAlias(FlatMapper.LongFlatMapper<N> fun) {
      return flatMapToLong(fun);
   }

   public FloatFlow flatMapToFloat(FlatMapper.FloatFlatMapper<N> fun) {
      return new FloatFlow(flow.flatMap(fun));
   }

   public FloatFlow flatMapToFloatAlias(FlatMapper.FloatFlatMapper<N> fun) {
      return flatMapToFloat(fun);
   }

   public DoubleFlow flatMapToDouble(FlatMapper.DoubleFlatMapper<N> fun) {
      return new DoubleFlow(flow.flatMap(fun));
   }

   public DoubleFlow flatMapToDoubleAlias(FlatMapper.DoubleFlatMapper<N> fun) {
      return flatMapToDouble(fun);
   }

   public <R> Flow<R> flatMap(FlatMapper<N, R> fun) {
      return flow.flatMap(fun);
   }

   /**
    * Returns plain lists of elements; how the size groups the elements is decided by Flow.chunk.
    */
   public Flow<List<N>> chunk(int chunk) {
      return flow.chunk(chunk);
   }

   /**
    * Each subclass folds from a zero of its own type; the integral types narrow each partial sum
    * back to that type.
    */
   public abstract N sum();

   public abstract N[] toArray();

   /**
    * Each subclass gives an empty MaybeValue when there are no elements.
    */
   public abstract MaybeValue<Double> average();

   public NF peek(Action<N> fun) {
      flow = flow.peek(fun);
      return self;
   }

   public NF limit(int limit) {
      flow = flow.limit(limit);
      return self;
   }

   public NF skip(int skip) {
      flow = flow.skip(skip);
      return self;
   }

   public NF distinct() {
      flow = flow.distinct();
      return self;
   }

   public NF sorted(Comparator<N> fun) {
      flow = flow.sorted(fun);
      return self;
   }

   /**
    * Passes a null comparator; the ordering that follows is up to Flow.sorted.
    */
   public NF sortedNatural() {
      return sorted(null);
   }

   /**
    * Returns this object unchanged; no other state is touched.
    */
   public NF sequential() {
      return self;
   }

   public void forEach(Consumer<N> fun) {
      flow.forEach(fun);
   }

   public MaybeValue<N> findFirst() {
      return flow.findFirst();
   }

   /**
    * Uses the no-argument Flow.sorted, then takes the first element of that order.
    */
   public MaybeValue<N> findFirstSorted() {
      return flow.sorted().findFirst();
   }

   public MaybeValue<N> findLast() {
      return flow.findLast();
   }

   public MaybeValue<N> findLastSorted() {
      return flow.sorted().findLast();
   }

   /**
    * Asks only whether the wrapped flow has an element.
    */
   public boolean isEmpty() {
      return !flow.hasAny();
   }

   public Set<N> toSet() {
      return flow.toSet();
   }

   public java.util.List<N> toList() {
      return flow.toList();
   }

   public int count() {
      return flow.count();
   }

   public <R> R fold(R identity, Reducer<N, R> fun) {
      return flow.reduce(identity, fun);
   }

   /**
    * A null identity means fun must accept out == null on its first call.
    */
   public <R> R reduce(Reducer<N, R> fun) {
      return fold(null, fun);
   }

   /**
    * fun is called once per element with the shared map that is returned.
    */
   public <K, V> Map<K, V> toMap(MapConsumer<N, K, V> fun) {
      return flow.toMap(fun);
   }


   public static class ByteFlow extends NumberFlow<Byte, ByteFlow> {

      ByteFlow(Flow<Byte> flow) {
         super(flow);
      }

      @Override
      public Byte sum() {
         // The cast back to byte wraps around. For example, 100 + 100 = 200 becomes (byte) 200 =
         // -56.
         return this.fold((byte) 0, new Reducer<Byte, Byte>() {
            @Override
            public Byte reduce(Byte it, Byte out) {
               return (byte) (it + out);
            }
         });
      }

      @Override
      public Byte[] toArray() {
         java.util.List<Byte> list = toList();

         // An empty list gets its own zero-length Byte array; otherwise toArray fills an array
         // sized to the list.
         if (list.isEmpty()) {
            return new Byte[0];
         }

         return list.toArray(new Byte[list.size()]);
      }

      @Override
      public MaybeValue<Double> average() {
         // The count and the sum both come from the one list that toList() drained from the flow.
         java.util.List<Byte> list = toList();

         if (list.isEmpty()) {
            return new MaybeValue<Double>(null);
         }

         // Adding each Byte to the Double accumulator widens it to double, so the total cannot
         // wrap the way sum() does.
         double sum = (Double) Flow.fromIterable(list).reduce(0d, new Reducer<Byte, Double>() {
            @Override
            public Double reduce(Byte it, Double out) {
               return it + out;
            }
         });

         // Dividing a double sum avoids integer division; with bytes 1 and 2, 3.0 / 2 gives 1.5.
         return new MaybeValue<>(sum / list.size());
      }
   }


   public static class ShortFlow extends NumberFlow<Short, ShortFlow> {

      ShortFlow(Flow<Short> flow) {
         super(flow);
      }

      @Override
      public Short sum() {
         // The short cast wraps as well. For example, 30000 + 30000 = 60000 becomes -5536.
         return this.fold((short) 0, new Reducer<Short, Short>() {
            @Override
            public Short reduce(Short it, Short out) {
               return (short) (it + out);
            }
         });
      }

      @Override
      public Short[] toArray() {
         java.util.List<Short> list = toList();

         if (list.isEmpty()) {
            return new Short[0];
         }

         // The list is sized exactly, so toArray fills the passed array rather than allocating
         // another.
         return list.toArray(new Short[list.size()]);
      }

      @Override
      public MaybeValue<Double> average() {
         java.util.List<Short> list = toList();

         if (list.isEmpty()) {
            return new MaybeValue<Double>(null);
         }

         // The total is built in double, from 0d, so shorts cannot overflow it.
         double sum = (Double) Flow.fromIterable(list).reduce(0d, new Reducer<Short, Double>() {
            @Override
            public Double reduce(Short it, Double out) {
               return it + out;
            }
         });

         return new MaybeValue<>(sum / list.size());
      }
   }


   public static class IntFlow extends NumberFlow<Integer, IntFlow> {

      IntFlow(Flow<Integer> flow) {
         super(flow);
      }

      @Override
      public Integer sum() {
         // Plain int addition wraps silently, so Integer.MAX_VALUE + 1 gives Integer.MIN_VALUE.
         return this.fold(0, new Reducer<Integer, Integer>() {
            @Override
            public Integer reduce(Integer it, Integer out) {
               return it + out;
            }
         });
      }

      @Override
      public Integer[] toArray() {
         java.util.List<Integer> list = toList();

         if (list.isEmpty()) {
            return new Integer[0];
         }

         return list.toArray(new Integer[list.size()]);
      }

      @Override
      public MaybeValue<Double> average() {
         java.util.List<Integer> list = toList();

         if (list.isEmpty()) {
            return new MaybeValue<Double>(null);
         }

         // Example: 1, 2 and 4 give a total of 7.0, and 7.0 / 3 is about 2.333.
         double sum = (Double) Flow.fromIterable(list).reduce(0d, new Reducer<Integer, Double>() {
            @Override
            public Double reduce(Integer it, Double out) {
               return it + out;
            }
         });

         return new MaybeValue<>(sum / list.size());
      }
   }


   public static class LongFlow extends NumberFlow<Long, LongFlow> {

      LongFlow(Flow<Long> flow) {
         super(flow);
      }

      @Override
      public Long sum() {
         // The identity is written as a long literal, so every step stays in long arithmetic.
         return this.fold(0l, new Reducer<Long, Long>() {
            @Override
            public Long reduce(Long it, Long out) {
               return it + out;
            }
         });
      }

      @Override
      public Long[] toArray() {
         java.util.List<Long> list = toList();

         if (list.isEmpty()) {
            return new Long[0];
         }

         return list.toArray(new Long[list.size()]);
      }

      @Override
      public MaybeValue<Double> average() {
         java.util.List<Long> list = toList();

         if (list.isEmpty()) {
            return new MaybeValue<Double>(null);
         }

         // Each long is turned into a double when added, which can round very large values.
         double sum = (Double) Flow.fromIterable(list).reduce(0d, new Reducer<Long, Double>() {
            @Override
            public Double reduce(Long it, Double out) {
               return it + out;
            }
         });

         return new MaybeValue<>(sum / list.size());
      }

   }


   public static class FloatFlow extends NumberFlow<Float, FloatFlow> {

      FloatFlow(Flow<Float> flow) {
         super(flow);
      }

      @Override
      public Float sum() {
         // The total stays in float precision throughout; average() below sums in double instead.
         return this.fold(0f, new Reducer<Float, Float>() {
            @Override
            public Float reduce(Float it, Float out) {
               return it + out;
            }
         });
      }

      @Override
      public Float[] toArray() {
         java.util.List<Float> list = toList();

         if (list.isEmpty()) {
            return new Float[0];
         }

         return list.toArray(new Float[list.size()]);
      }

      @Override
      public MaybeValue<Double> average() {
         java.util.List<Float> list = toList();

         if (list.isEmpty()) {
            return new MaybeValue<Double>(null);
         }

         // Each Float is widened to double before it is added to the accumulator.
         double sum = (Double) Flow.fromIterable(list).reduce(0d, new Reducer<Float, Double>() {
            @Override
            public Double reduce(Float it, Double out) {
               return it + out;
            }
         });

         return new MaybeValue<>(sum / list.size());
      }
   }


   public static class DoubleFlow extends NumberFlow<Double, DoubleFlow> {

      DoubleFlow(Flow<Double> flow) {
         super(flow);
      }

      @Override
      public Double sum() {
         // Sums in double from 0d; the result for an empty flow comes from Flow.reduce given that
         // identity.
         return this.fold(0d, new Reducer<Double, Double>() {
            @Override
            public Double reduce(Double it, Double out) {
               return it + out;
            }
         });
      }

      @Override
      public Double[] toArray() {
         java.util.List<Double> list = toList();

         if (list.isEmpty()) {
            return new Double[0];
         }

         return list.toArray(new Double[list.size()]);
      }

      @Override
      public MaybeValue<Double> average() {
         java.util.List<Double> list = toList();

         if (list.isEmpty()) {
            return new MaybeValue<Double>(null);
         }

         // This shares the sum() logic, but the result here is divided by the list size taken from
         // the same list.
         double sum = (Double) Flow.fromIterable(list).reduce(0d, new Reducer<Double, Double>() {
            @Override
            public Double reduce(Double it, Double out) {
               return it + out;
            }
         });

         return new MaybeValue<>(sum / list.size());
      }
   }
}
