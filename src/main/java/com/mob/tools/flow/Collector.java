package com.mob.tools.flow;

import java.util.LinkedList;

/**
 * Collector accepts the items from upstream and buffers them up to a limit.
 *
 * @param <R> type of input and output items, they are the same type
 */
class Collector<R> implements Closure {
	
	/**
	 * A limit of -1 means no limit: offer keeps every item and always returns 0.
	 */
	private int limit;
	protected LinkedList<R> items;
	
	public Collector(int limit) {
		this.limit = limit;
		items = new LinkedList<R>();
	}
	
	/**
	 * Buffer the item and report how the buffer stands against the limit.
	 * @return one of the following value:
	 *  <ul>
	 *  <li>0 - there is no limit, or the limit is not reached yet
	 *  <li>1 - the limit is just reached
	 *  <li>2 - the limit is exceeded, the item is dropped
	 *  </ul>
	 */
	public int offer(R item) {
		// The item is added before the checks, so an item past the limit is appended and then
		// removed again.
		items.add(item);
		if (limit == -1) return 0;
		if (items.size() == limit) return 1;
		if (items.size() > limit) {
			items.removeLast();
			return 2;
		}
		return 0;
	}
	
	/**
	 * Output the collected items
	 */
	public LinkedList<R> getItems() {
		return items;
	}
	
	static class ChunkCollector<R> extends Collector<R> {
		
		public ChunkCollector(int chunk) {
			super(chunk);
		}
		/**
		 * The buffer is replaced rather than cleared, so a list already passed downstream through
		 * getItems keeps its contents.
		 */
		public void reset() {
			items = new LinkedList<R>();
		}
		
	}
	
	/**
	 * Flow.drive drops items while offer returns 0 or 1 and passes them from the (skip+1)th on.
	 */
	static class SkipCollector<R> extends Collector<R> {
		
		public SkipCollector(int skip) {
			super(skip);
		}
		
	}
	
	static class LimitCollector<R> extends Collector<R> {
		
		public LimitCollector() {
			super(-1);
		}
		
		public LimitCollector(int limit) {
			super(limit);
		}
		
	}
}
