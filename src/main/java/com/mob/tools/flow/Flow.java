/*
 * Builds lazy item pipelines: each builder call such as filter, map or limit appends a closure to
 * one ops list shared by every flow of the chain and returns a new view on it. Nothing runs until
 * a terminal call such as forEach, findFirst or toList adds its own closure and calls execute.
 * execute climbs to the head flow, which feeds its source to drive, and drive walks each item
 * through the ops in order. Concat, sorted and shuffled flows are heads with their own execute,
 * which first gather or rearrange the items of the flows they wrap.
 */
package com.mob.tools.flow;

import java.io.BufferedReader;
import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class Flow<T> {

	/**
	 * A wildcard because every view of a chain shares the head's source, whose item type differs
	 * from T once a map has run.
	 */
	protected CloseableIterator<?> source;
	/**
	 * Shared by reference along a chain, so ops added through any view, including the closure a
	 * terminal call adds, run in the same pass; two chains branched off one flow both append to
	 * this one list.
	 */
	protected LinkedList<Closure> ops;
	// The flow whose execute() runs the shared ops (a concat, sorted or shuffled flow prepares its own source).
	private Flow<?> head;
	
	public static <T> Flow<T> fromSource(CloseableIterator<T> iterator) {
		return new Flow<T>(iterator);
	}
	
	public static <T> Flow<T> fromIterable(Iterable<T> iterable) {
		return fromSource(new CloseableIterator.IterableIterator<T>(iterable));
	}
	
	public static <T> Flow<T> fromEnumeration(Enumeration<T> enumeration) {
		return fromSource(new CloseableIterator.EnumerationIterator<T>(enumeration));
	}
	
	public static <K, V> MapFlow<K, V> fromMap(Map<K, V> map) {
		return new MapFlow<K, V>(fromSource(new CloseableIterator.MapIterator<K, V>(map)));
	}
	
	public static <T> Flow<T> fromArray(T... array) {
		return fromSource(new CloseableIterator.ObjectArrayIterator<T>(array));
	}
	
	/**
	 * Boxed variants iterate the object array as it is; the primitive variants use type-specific
	 * iterators.
	 */
	public static NumberFlow.ByteFlow fromBoxedBytes(Byte... array) {
		return new NumberFlow.ByteFlow(fromSource(new CloseableIterator.ObjectArrayIterator<Byte>(array)));
	}
	
	public static NumberFlow.ByteFlow fromBytes(byte... array) {
		return new NumberFlow.ByteFlow(fromSource(new CloseableIterator.ByteArrayIterator(array)));
	}
	
	public static NumberFlow.ShortFlow fromBoxedShorts(Short... array) {
		return new NumberFlow.ShortFlow(fromSource(new CloseableIterator.ObjectArrayIterator<Short>(array)));
	}
	
	public static NumberFlow.ShortFlow fromShorts(short... array) {
		return new NumberFlow.ShortFlow(fromSource(new CloseableIterator.ShortArrayIterator(array)));
	}
	
	public static NumberFlow.IntFlow fromBoxedInts(Integer... array) {
		return new NumberFlow.IntFlow(fromSource(new CloseableIterator.ObjectArrayIterator<Integer>(array)));
	}
	
	public static NumberFlow.IntFlow fromInts(int... array) {
		return new NumberFlow.IntFlow(fromSource(new CloseableIterator.IntArrayIterator(array)));
	}
	
	public static NumberFlow.LongFlow fromBoxedLongs(Long... array) {
		return new NumberFlow.LongFlow(fromSource(new CloseableIterator.ObjectArrayIterator<Long>(array)));
	}
	
	public static NumberFlow.LongFlow fromLongs(long... array) {
		return new NumberFlow.LongFlow(fromSource(new CloseableIterator.LongArrayIterator(array)));
	}
	
	public static NumberFlow.FloatFlow fromBoxedFloats(Float... array) {
		return new NumberFlow.FloatFlow(fromSource(new CloseableIterator.ObjectArrayIterator<Float>(array)));
	}
	
	public static NumberFlow.FloatFlow fromFloats(float... array) {
		return new NumberFlow.FloatFlow(fromSource(new CloseableIterator.FloatArrayIterator(array)));
	}
	
	public static NumberFlow.DoubleFlow fromBoxedDoubles(Double... array) {
		return new NumberFlow.DoubleFlow(fromSource(new CloseableIterator.ObjectArrayIterator<Double>(array)));
	}
	
	public static NumberFlow.DoubleFlow fromDoubles(double... array) {
		return new NumberFlow.DoubleFlow(fromSource(new CloseableIterator.DoubleArrayIterator(array)));
	}
	
	public static Flow<Character> fromChars(char... array) {
		return fromSource(new CloseableIterator.CharArrayIterator(array));
	}
	
	public static Flow<Boolean> fromBooleans(boolean... array) {
		return fromSource(new CloseableIterator.BooleanArrayIterator(array));
	}
	
	public static NumberFlow.IntFlow rangeStep(int fromInclude, int toExclude, int step) {
		return new NumberFlow.IntFlow(fromSource(new CloseableIterator.IntRangeIterator(fromInclude, toExclude, step)));
	}
	
	public static NumberFlow.IntFlow range(int fromInclude, int toExclude) {
		return rangeStep(fromInclude, toExclude, 1);
	}
	
	public static NumberFlow.DoubleFlow rangeStep(double fromInclude, double toExclude, double step) {
		return new NumberFlow.DoubleFlow(fromSource(new CloseableIterator.DoubleRangeIterator(fromInclude, toExclude, step)));
	}
	
	public static NumberFlow.DoubleFlow range(double fromInclude, double toExclude) {
		return rangeStep(fromInclude, toExclude, 1.0d);
	}
	
	public static Flow<String> fromReader(BufferedReader br) {
		return fromSource(new CloseableIterator.ReaderLineIterator(br));
	}
	
	/**
	 * Defaults the charset to UTF-8; Charset.forName in the next overload throws on an unknown or
	 * illegal charset name.
	 */
	public static Flow<String> fromFile(File file) {
		return fromFile(file, "utf-8");
	}
	
	public static Flow<String> fromFile(File file, String charset) {
		return fromFile(file, Charset.forName(charset));
	}
	
	public static Flow<String> fromFile(File file, Charset charset) {
		return fromSource(new CloseableIterator.FileLineIterator(file, charset));
	}
	
	/**
	 * Returns a head flow with no source of its own; ops chained after concat stay in its ops list
	 * until execution.
	 */
	public static <T> Flow<T> concat(final Flow<? extends T>... flows) {
		return new Flow<T>() {
			// Appends the ops chained after concat onto each input's own ops list and runs the
			// inputs in order, so the same closure instances see every input: a distinct() after
			// concat drops duplicates across inputs, and a limit counts across them. The inputs
			// keep these appended ops afterwards.
			protected void execute() {
				for (Flow<?> flow : flows) {
					flow.ops.addAll(ops);
					flow.execute();
				}
			}
		};
	}
	
	/**
	 * Used by concat, sorted and shuffled, which supply their items inside their own execute; head
	 * stays null, so these flows act as heads.
	 */
	private Flow() {
		ops = new LinkedList<Closure>();
	}
	
	private Flow(CloseableIterator<T> iterator) {
		source = iterator;
		ops = new LinkedList<Closure>();
	}
	
	/**
	 * Shares, not copies, the source and ops of the previous flow, and runs through its head.
	 */
	private Flow(Flow<?> previous) {
		source = previous.source;
		ops = previous.ops;
		// Views always point at the first flow, never at an intermediate one: in
		// fromArray(a).filter(f).map(m), the filter view and the map view both have the array flow
		// as head.
		head = previous.head != null ? previous.head : previous;
	}
	
	/**
	 * The item type R of the new view is not checked against fun; it is whatever the caller
	 * declares.
	 */
	private <R> Flow<R> chain(Closure fun) {
		ops.add(fun);
		return new Flow<R>(this);
	}
	
	public Flow<T> filter(Filter<T> fun) {
		return chain(fun);
	}
	
	public <R> Flow<R> map(Mapper<T, R> fun) {
		return chain(fun);
	}
	
	public <R> Flow<R> flatMap(FlatMapper<T, R> fun) {
		return chain(fun);
	}
	
	public Flow<T> peek(Action<T> fun) {
		return chain(fun);
	}
	
	/**
	 * A limit of -1 means no limit, since offer then always returns 0; limit(0) drops the very
	 * first item and stops the source.
	 */
	public Flow<T> limit(int limit) {
		return chain(new Collector.LimitCollector<T>(limit));
	}
	
	/**
	 * With skip(2), items 1 and 2 are dropped (offer returns 0, then 1), and item 3 and every
	 * later item pass, because each later offer overflows, returns 2 and removes that item from
	 * the buffer again.
	 */
	public Flow<T> skip(int skip) {
		return chain(new Collector.SkipCollector<T>(skip));
	}
	
	/**
	 * The seen set lives in the filter instance and relies on equals and hashCode; it grows with
	 * every distinct item, and null counts as one item.
	 */
	public Flow<T> distinct() {
		return chain(new Filter<T>() {
			
			private HashSet<T> seen = new HashSet<T>();
			
			public boolean test(T it) {
				if (seen.contains(it)) return false;
				seen.add(it);
				return true;
			}
		});
	}
	
	/**
	 * Lists of up to chunk items are emitted; drive replaces the item with the list, which is why
	 * the view's type becomes List<T>.
	 */
	public Flow<List<T>> chunk(int chunk) {
		return chain(new Collector.ChunkCollector<T>(chunk));
	}
	
	/**
	 * Returns a new head flow; on execution it first runs this flow into a list, sorts it, then
	 * drives the sorted items through the ops chained after sorted.
	 */
	public Flow<T> sorted(final Comparator<T> fun) {
		final Flow<T> self = this;
		return new Flow<T>() {
			protected void execute() {
				// A terminal call on self runs the upstream pipeline in full, so every item is
				// buffered before the first sorted item moves on.
				List<T> list = self.toList();
				// A null comparator sorts by natural order, so the items must then be Comparable.
				Collections.sort(list, fun);
				final Iterator<T> it = list.iterator();
				// Sets the source just before super.execute, which drives it because this flow has
				// no head.
				this.source = new CloseableIterator<T>() {
					
					@Override
					public boolean hasNext() {
						return it.hasNext();
					}
					
					@Override
					public T next() {
						return it.next();
					}
					
					@Override
					public void close() {}
					
				};
				super.execute();
			}
		};
	}
	
	public Flow<T> sorted() {
		return sorted(null);
	}
	
	/**
	 * Works like sorted, but rearranges the buffered items randomly.
	 */
	public Flow<T> shuffled() {
		final Flow<T> self = this;
		return new Flow<T>() {
			protected void execute() {
				List<T> list = self.toList();
				final Random rnd = new Random();
				LinkedList<T> rlist = new LinkedList<T>();
				// Each pass moves one randomly chosen element, so after n passes rlist holds all n
				// items in a uniformly random order.
				while (list.size() > 0) {
					int index = rnd.nextInt(list.size());
					T item = list.remove(index);
					rlist.add(item);
				}
				final Iterator<T> it = rlist.iterator();
				this.source = new CloseableIterator<T>() {
					
					@Override
					public boolean hasNext() {
						return it.hasNext();
					}
					
					@Override
					public T next() {
						return it.next();
					}
					
					@Override
					public void close() {}
					
				};
				super.execute();
			}
		};
	}
	
	/**
	 * Execute the pipeline and consume each of the output items.
	 */
	public void forEach(Consumer<T> fun) {
		// The consumer is appended after every op chained so far; execute then starts from the
		// head, not from this view.
		chain(fun);
		execute();
	}
	
	/**
	 * Collect just the first item of the processed items in the pipe.
	 *
	 * @return a value holding null if the output stream is empty
	 */
	public MaybeValue<T> findFirst() {
		// With limit 1 the first item gets offer result 1, which keeps it and sets shortCutQuit,
		// so the source stops after one item.
		Collector.LimitCollector<T> fun = new Collector.LimitCollector<T>(1);
		chain(fun);
		execute();
		LinkedList<T> output = fun.getItems();
		return new MaybeValue<T>(output.isEmpty()? null : output.getFirst());
	}
	
	/**
	 * Collect just the last item of the processed items in the pipe.
	 *
	 * @return a value holding null if the output stream is empty
	 */
	public MaybeValue<T> findLast() {
		// Limit -1 never cuts the source short, so every item is buffered and the last one is
		// read.
		Collector.LimitCollector<T> fun = new Collector.LimitCollector<T>();
		chain(fun);
		execute();
		LinkedList<T> output = fun.getItems();
		return new MaybeValue<T>(output.isEmpty()? null : output.getLast());
	}
	
	public boolean hasAny() {
		// Stops after the first item that reaches this collector, the same as findFirst.
		Collector.LimitCollector<T> fun = new Collector.LimitCollector<T>(1);
		chain(fun);
		execute();
		return !fun.getItems().isEmpty();
	}
	
	/**
	 * Delegates to the head, so a terminal call on any view runs the whole chain from its source.
	 */
	protected void execute() {
		if (head != null) head.execute();
		else drive((CloseableIterator<Object>)this.source, 0);
	}
	
	/**
	 * Pulls items one at a time and walks each through ops from fromIndex on; a Filter, skip or
	 * chunk may end an item's walk early with break loop, and a FlatMapper hands its results to a
	 * nested drive that starts at the next op. The instanceof order decides which role wins for a
	 * closure that implements more than one interface.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void drive(CloseableIterator<Object> iterator, int fromIndex) {
		while (iterator.hasNext()) {
			// A LimitCollector sets this flag so that this iterator stops once the current item
			// has finished its walk.
			boolean shortCutQuit = false;
			Object it = (Object)iterator.next();
			loop: for (int i = fromIndex, size = ops.size(); i < size; i++) {
				Closure fun = ops.get(i);
				
				// A false test drops the item, and the ops after the filter never see it.
				if (fun instanceof Filter) {
					Filter filter = (Filter)fun;
					if (filter.test(it)) continue loop;
					else break loop;
					
				} else if (fun instanceof Mapper) {
					Mapper map = (Mapper)fun;
					// The mapped value replaces the item for every later op.
					it = map.map(it);
					continue loop;
					
				} else if (fun instanceof FlatMapper) {
					FlatMapper collect = (FlatMapper)fun;
					// The returned flow's source is read and its items go through the ops after
					// this FlatMapper in a nested drive; the outer item's own walk ends here.
					CloseableIterator subit = collect.flatMap(it).source;
					drive(subit, i + 1);
					break loop;
					
				} else if (fun instanceof Consumer) {
					Consumer each = (Consumer)fun;
					each.accept(it);
					// The item goes on unchanged, so a consumer need not be the last op.
					continue loop;
					
				} else if (fun instanceof Collector.LimitCollector) {
					Collector.LimitCollector limit = (Collector.LimitCollector)fun;
					// An item within the limit moves on to the next stage, one past it is dropped;
					// once the limit is reached, this iterator stops after the current item.
					int state = limit.offer(it);
					if (state > 0) shortCutQuit = true;
					if (state == 2) break loop;
					
				} else if (fun instanceof Collector.SkipCollector) {
					Collector.SkipCollector skip = (Collector.SkipCollector)fun;
					// Offer results 0 and 1 mean the skip count is not used up yet, so the item is
					// dropped; 2 means it is used up, and the item goes on.
					if (skip.offer(it) >= 2) continue loop;
					else break loop;
					
				} else if (fun instanceof Collector.ChunkCollector) {
					Collector.ChunkCollector chunk = (Collector.ChunkCollector)fun;
					// Emits when the chunk is full; a short last chunk is emitted once this iterator
					// ends, below. The emitted list is the collector's own buffer.
					if (chunk.offer(it) >= 1) {
						// With chunk(3), items 1 and 2 are held (offer 0); item 3 makes offer
						// return 1, and the list [1, 2, 3] moves on as the item. reset swaps in a
						// new list rather than clearing this one, so the emitted list stays intact
						// downstream.
						it = chunk.getItems();
						chunk.reset();
						continue loop;
					} else break loop;
					
				} else if (fun instanceof Action) {
					// The peek runs, and the item falls through to the next op unchanged.
					Action peek = (Action)fun;
					peek.accept(it);
					
				} else {
					// Closures of no known kind, a plain Collector among them, are passed over.
					continue loop;
				}
			}
			
			// Leaving the while loop still runs the chunk flush and the close below.
			if (shortCutQuit) break;
		}
		// Flushes held partial chunks from fromIndex on, in op order, so a partial list flushed at
		// one chunk can still fill or be flushed at a later chunk; with chunk(3) over 1 to 5, [4,
		// 5] is emitted here. This runs at the end of every drive, each nested FlatMapper drive
		// included.
		for (int i = fromIndex, size = ops.size(); i < size; i++) {
			if (ops.get(i) instanceof Collector.ChunkCollector) {
				Collector.ChunkCollector chunk = (Collector.ChunkCollector)ops.get(i);
				List items = (List)chunk.getItems();
				if (!items.isEmpty()) {
					chunk.reset();
					// Wraps the partial list as a one-item source, so it takes the same path
					// downstream as a full chunk.
					drive(new CloseableIterator.ObjectArrayIterator<Object>(new Object[] {items}), i + 1);
				}
			}
		}
		// Runs after the flush, also when a limit has cut the loop short.
		iterator.close();
	}
	
	/**
	 * Collect all the items of the processed items in the pipe into a Set.
	 *
	 * @return an empty set if the output stream is empty
	 */
	public Set<T> toSet() {
		// Items that are equal by equals collapse into one, and output order is not kept.
		final HashSet<T> set = new HashSet<T>();
		forEach(new Consumer<T>() {
			public void accept(T it) {
				set.add(it);
			}
		});
		return set;
	}
	
	/**
	 * Collect all the items of the processed items in the pipe into a List.
	 *
	 * @return an empty list if the output stream is empty
	 */
	public List<T> toList() {
		final LinkedList<T> list = new LinkedList<T>();
		forEach(new Consumer<T>() {
			public void accept(T it) {
				list.add(it);
			}
		});
		return list;
	}
	
	public Object[] toArray3() {
		return toList().toArray();
	}
	
	/**
	 * Follows List.toArray(T[]): the given array is filled if it is large enough, and otherwise a
	 * new array of the same runtime type is returned.
	 */
	public T[] toArray2(T[] array) {
		return toList().toArray(array);
	}
	
	/**
	 * Buffers every output item in a list only to count them.
	 */
	public int count() {
		return toList().size();
	}
	
	public <R> R reduce(R identity, final Reducer<T, R> fun) {
		// A one-slot array lets the anonymous consumer replace the running value; each result
		// becomes the next accumulator, so summing 1, 2, 3 from 0 passes through 1, 3 and 6.
		final Object[] previous = new Object[] {identity};
		forEach(new Consumer<T>() {
			@SuppressWarnings("unchecked") @Override
			public void accept(T it) {
				previous[0] = fun.reduce(it, (R)previous[0]);
			}
		});
		return (R)previous[0];
	}
	
	public <R> R reduce(Reducer<T, R> fun) {
		// Starts from null, so the reducer's first call receives null as the accumulator, and an
		// empty flow returns null.
		return reduce(null, fun);
	}
	
	/**
	 * Passes each item together with the single result map to fun, which decides the keys and
	 * values to put.
	 */
	public <K, V> Map<K, V> toMap(final MapConsumer<T, K, V> fun) {
		final HashMap<K, V> map = new HashMap<K, V>();
		forEach(new Consumer<T>() {
			public void accept(T it) {
				fun.accept(it, map);
			}
		});
		return map;
	}
	
}
