/*
 * Exercises the Flow pipeline, its number flows, Tasks, Parallel and Switch2 by their results
 * alone. Each test builds a source, chains stages, and checks the collected list, count or
 * aggregate against values worked out by hand. The Tasks and Parallel tests check how a thrown
 * error comes back, whether captured, wrapped or rethrown as is.
 */
package com.mob.tools.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.BufferedReader;
import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class FlowTest {

	@Test
	public void pipelineFiltersMapsAndCollects() {
		// 5, 1, 4, 1, 3 keeps only items above 1, which leaves 5, 4, 3. Mapping gives n5, n4, n3,
		// and sorting them as strings gives n3, n4, n5.
		java.util.List<String> out = Flow.fromArray(5, 1, 4, 1, 3)
				.filter(new Filter<Integer>() {
					@Override
					public boolean test(Integer it) {
						return it > 1;
					}
				})
				.map(new Mapper<Integer, String>() {
					@Override
					public String map(Integer it) {
						return "n" + it;
					}
				})
				.sorted()
				.toList();
		assertEquals(Arrays.asList("n3", "n4", "n5"), out);
	}

	@Test
	public void stagesChainAfterConcatSortedAndShuffled() {
		Mapper<Integer, Integer> twice = new Mapper<Integer, Integer>() {
			@Override
			public Integer map(Integer it) {
				return it * 2;
			}
		};
		// concat keeps 1 before 2, 3, so doubling gives 2, 4, 6. After shuffled, the later sorted
		// is needed for a fixed expectation.
		assertEquals(Arrays.asList(2, 4, 6), Flow.concat(Flow.fromArray(1), Flow.fromArray(2, 3)).map(twice).toList());
		assertEquals(Arrays.asList(2, 4, 6), Flow.fromArray(3, 1, 2).sorted().map(twice).toList());
		assertEquals(Arrays.asList(2, 4, 6), Flow.fromArray(3, 1, 2).shuffled().map(twice).sorted().toList());
	}

	@Test
	public void chunkKeepsEveryLine() {
		BufferedReader lines = new BufferedReader(new StringReader("l1\nl2\nl3\n"));
		// Three lines in chunks of two give one full chunk and one short chunk. The trailing
		// newline adds no empty line.
		assertEquals(Arrays.asList(Arrays.asList("l1", "l2"), Arrays.asList("l3")), Flow.fromReader(lines).chunk(2).toList());
		// the last item is filtered out before the chunk: the short chunk before it still comes out
		Filter<Integer> notFour = new Filter<Integer>() {
			@Override
			public boolean test(Integer it) {
				return it != 4;
			}
		};
		assertEquals(Arrays.asList(Arrays.asList(1, 2), Arrays.asList(3)), Flow.fromArray(1, 2, 3, 4).filter(notFour).chunk(2).toList());
	}

	@Test
	public void isEmptyAnswersWhetherThereIsNoItem() {
		assertTrue(Flow.fromInts().isEmpty());
		assertFalse(Flow.fromInts(1).isEmpty());
		assertTrue(Flow.fromMap(new HashMap<String, String>()).isEmpty());
		assertFalse(Flow.fromMap(Collections.singletonMap("k", "v")).isEmpty());
	}

	@Test
	public void limitZeroLetsNothingThrough() {
		assertEquals(0, Flow.fromArray(1, 2).limit(0).count());
	}

	@Test
	public void numberFlowSumAndAverage() {
		// range(0, 10) yields 0 to 9 with the end excluded, and 0+1+…+9 = 45.
		assertEquals(Integer.valueOf(45), Flow.range(0, 10).sum());
		assertEquals(2.0, Flow.fromInts(1, 2, 3).average().get(), 0.0);
		// (1 + 4) / 2 = 2.5. The delta of 0.0 demands an exact result.
		assertEquals(2.5, Flow.fromDoubles(1, 4).average().get(), 0.0);
		// With no items there is no average, so get() gives null rather than 0 or NaN.
		assertNull(Flow.fromInts().average().get());
	}

	@Test
	public void numberFlowSequentialKeepsTheOrder() {
		java.util.List<Integer> order = new java.util.ArrayList<>();
		for (int i = 0; i < 20; i++) {
			order.add(i);
		}
		assertEquals(order, Flow.range(0, 20).sequential().toList());
	}

	@Test
	public void tasksCaptureTheError() {
		final IllegalStateException boom = new IllegalStateException("boom");
		// callCapturing keeps the thrown exception itself in the outcome instead of letting it
		// escape, and the value stays null.
		Tasks.Outcome<String> outcome = Tasks.callCapturing(new Tasks.ThrowingCallable<String>() {
			@Override
			public String call() {
				throw boom;
			}
		});
		assertSame(boom, outcome.getError());
		assertNull(outcome.getValue());
		try {
			// rethrowIfError wraps the error, so the caught RuntimeException has the same
			// IllegalStateException as its cause.
			outcome.rethrowIfError();
			fail();
		} catch (RuntimeException e) {
			assertSame(boom, e.getCause());
		}
	}

	@Test
	public void parallelConsumesEveryItemAndRethrows() throws Throwable {
		final Iterator<Integer> items = Flow.range(0, 100).toList().iterator();
		final AtomicInteger sum = new AtomicInteger();
		Parallel.of(new Tasks.ThrowingCallable<Integer>() {
			@Override
			public Integer call() {
				// The supplier gives null once the 100 items are used up. runAll on 4 threads must
				// return with every value consumed, and 0+1+…+99 = 4950.
				return items.hasNext() ? items.next() : null;
			}
		}).consume(new Tasks.ThrowingConsumer<Integer>() {
			@Override
			public void accept(Integer value) {
				sum.addAndGet(value);
			}
		}).threads(4).runAll();
		assertEquals(4950, sum.get());

		try {
			// The supplier never runs out, so the test expects run2 to stop at the consumer's
			// IOException and rethrow it unwrapped.
			Parallel.of(new Tasks.ThrowingCallable<Integer>() {
				@Override
				public Integer call() {
					return 1;
				}
			}).consume(new Tasks.ThrowingConsumer<Integer>() {
				@Override
				public void accept(Integer value) throws Throwable {
					throw new java.io.IOException("bad item");
				}
			}).run2();
			fail();
		} catch (java.io.IOException e) {
			assertEquals("bad item", e.getMessage());
		}
	}

	@Test
	public void switchRunsTheFirstMatchingCaseOrTheFallback() {
		final StringBuilder ran = new StringBuilder();
		// 7 is in 5..10, so mid runs. 7 > 6 matches too, but big never runs, because only the
		// first matching case runs.
		Switch2.of(7)
				.caseLessThan(5, action(ran, "small"))
				.caseInRange(5, 10, action(ran, "mid"))
				.caseGreaterThan(6, action(ran, "big"))
				.otherwise(action(ran, "none"));
		// "x" is not null, so ,other is appended, which makes mid,other in all.
		Switch2.of("x").caseNull(action(ran, ",null")).otherwise(action(ran, ",other"));
		assertEquals("mid,other", ran.toString());
	}

	/**
	 * Appends its label to the shared builder, which records which branches ran and in what order.
	 */
	private static Switch2.SwitchBuilder.CaseAction action(final StringBuilder sb, final String s) {
		return new Switch2.SwitchBuilder.CaseAction() {
			@Override
			public void run() {
				sb.append(s);
			}
		};
	}
}
