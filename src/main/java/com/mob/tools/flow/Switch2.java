/*
 * Picks and runs one action for a target value, like a switch with arbitrary conditions. of wraps
 * the target, and each case method appends a matcher and action pair. otherwise and runDefault
 * both call dispatch, which tests the matchers against the target in insertion order and runs only
 * the first match, or the fallback if one was given. Matchers run only at dispatch time, not when
 * a case is added.
 */
package com.mob.tools.flow;

import java.util.LinkedList;

public class Switch2 {
	
	public static <T> SwitchBuilder<T> of(T target) {
		return new SwitchBuilder<T>(target);
	}
	
	public static class SwitchBuilder<T> {
		
		private T target;
		/**
		 * Kept in insertion order, and that order sets which case wins.
		 */
		private LinkedList<MapFlow.Entry<Matcher2<T>, CaseAction>> cases;
		
		private SwitchBuilder(T target) {
			this.target = target;
			this.cases = new LinkedList<MapFlow.Entry<Matcher2<T>, CaseAction>>();
		}
		
		public interface Matcher2<T> {
			public boolean matches(T target);
		}
		
		public interface CaseAction {
			public void run();
		}
		
		public SwitchBuilder<T> addCase(Matcher2<T> condition, CaseAction then) {
			cases.add(MapFlow.Entry.of(condition, then));
			return this;
		}
		
		/**
		 * The condition is fixed when the case is added; the target is ignored.
		 */
		public SwitchBuilder<T> caseBoolean(final boolean condition, CaseAction then) {
			return addCase(new Matcher2<T>() {
				
				public boolean matches(T target) {
					return condition;
				}
				
			}, then);
		}
		
		public SwitchBuilder<T> caseEquals(final Object value, CaseAction then) {
			return addCase(new Matcher2<T>() {
				
				public boolean matches(T target) {
					// Two nulls match; otherwise target.equals(value) decides, so a Long target
					// never equals an Integer value of the same number.
					return ((target == null && value == null) ||
							(target != null && target.equals(value)));
				}
				
			}, then);
		}
		
		public SwitchBuilder<T> caseNotEquals(final Object value, CaseAction then) {
			return addCase(new Matcher2<T>() {
				
				public boolean matches(T target) {
					return ((target == null && value != null) ||
							(target != null && !target.equals(value)));
				}
				
			}, then);
		}
		
		public SwitchBuilder<T> caseNull(CaseAction then) {
			return caseEquals(null, then);
		}
		
		public SwitchBuilder<T> caseNotNull(CaseAction then) {
			return caseNotEquals(null, then);
		}
		
		public SwitchBuilder<T> caseInstanceOf(final Class<?> type, CaseAction then) {
			return addCase(new Matcher2<T>() {
				
				public boolean matches(T target) {
					// A null type never matches, and a null target is never an instance, so
					// caseNotInstanceOf below matches in both of these cases.
					return (type != null && type.isInstance(target));
				}
				
			}, then);
		}
		
		public SwitchBuilder<T> caseNotInstanceOf(final Class<?> type, CaseAction then) {
			return addCase(new Matcher2<T>() {
				
				public boolean matches(T target) {
					return (type == null || !type.isInstance(target));
				}
				
			}, then);
		}
		
		/**
		 * Any target whose string form parses as a double takes part, numbers and numeric strings
		 * alike: 5 and "5" both match a range of 1 to 10, with both ends included. A target that
		 * does not parse, null among them, matches nothing.
		 */
		public SwitchBuilder<T> caseInRange(final double begin, final double end, CaseAction then) {
			return addCase(new Matcher2<T>() {
				
				public boolean matches(T target) {
					try {
						double t = Double.valueOf(String.valueOf(target));
						return t >= begin && t <= end;
					} catch (Throwable e) {
						return false;
					}
				}
				
			}, then);
		}
		
		/**
		 * Not the complement of caseInRange: a target that fails to parse matches neither, and one
		 * that parses to NaN also matches neither, since every comparison with NaN is false.
		 */
		public SwitchBuilder<T> caseNotInRange(final double begin, final double end, CaseAction then) {
			return addCase(new Matcher2<T>() {
				
				public boolean matches(T target) {
					try {
						double t = Double.valueOf(String.valueOf(target));
						return t < begin || t > end;
					} catch (Throwable e) {
						return false;
					}
				}
				
			}, then);
		}
		
		/**
		 * Strict comparison: 10 does not match caseGreaterThan(10).
		 */
		public SwitchBuilder<T> caseGreaterThan(final double value, CaseAction then) {
			return addCase(new Matcher2<T>() {
				
				public boolean matches(T target) {
					try {
						double t = Double.valueOf(String.valueOf(target));
						return t > value;
					} catch (Throwable t) {
						return false;
					}
				}
				
			}, then);
		}
		
		public SwitchBuilder<T> caseLessThan(final double value, CaseAction then) {
			return addCase(new Matcher2<T>() {
				
				public boolean matches(T target) {
					try {
						double t = Double.valueOf(String.valueOf(target));
						return t < value;
					} catch (Throwable t) {
						return false;
					}
				}
				
			}, then);
		}
		
		public void otherwise(CaseAction then) {
			dispatch(then);
		}
		
		/**
		 * Stops at the first matching case; the matchers of later cases are never run.
		 */
		private void dispatch(CaseAction elseThen) {
			for (MapFlow.Entry<Matcher2<T>, CaseAction> item : cases) {
				if (item.key.matches(target)) {
					item.value.run();
					return;
				}
			}
			
			// A null fallback, as runDefault passes, means nothing runs when no case matches.
			if (elseThen != null) {
				elseThen.run();
			}
		}
		
		public void runDefault() {
			dispatch(null);
		}
		
	}
	
}
