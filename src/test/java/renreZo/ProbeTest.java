/*
 * Checks Probe statistics, count, sum, mean, sample standard deviation, min and max as printed by
 * toString and displayAll, and how accumulating probes fold their captures into one averaged point
 * on reset.
 */
package renreZo;

import static org.junit.Assert.*;

import org.junit.Test;

public class ProbeTest {

	@Test
	public void captureGivesCountSumMeanSampleSdMinMax() {
		Probe p = new Probe("stats", 0, false);
		assertEquals("stats:NoData", p.toString());
		p.capture(1, 3, false);
		p.capture(2, 1, false);
		assertEquals(0, new Probe("one", 0, false).stddev(), 0);
		p.capture(3, 2, false);
		// For 3, 1, 2: mean 2, squared deviations 1 + 1 + 0 = 2, divided by n - 1 = 2 gives sd 1.
		assertEquals("stats  n:3 sum:6.000 mean:2.000 sd:1.000 min:1.000 max:3.000", p.toString());
		assertTrue(Probe.displayAll().startsWith("Probe Output:\n"));
		assertTrue(Probe.displayAll().contains("\n " + p + "\n"));
	}

	@Test
	public void accumulateAveragesIntoOnePointOnReset() {
		Probe acc = new Probe("acc", 0, true);
		Probe plain = new Probe("plain", 0, false);
		acc.capture(1, 2, false);
		acc.capture(2, 4, false);
		plain.capture(2, 5, false);
		// An accumulating probe shows NoData until a reset.
		assertEquals("acc:NoData", acc.toString());
		acc.capture(3, 6, false);
		// resetAll averages the captures 2, 4, 6 into one point, 4.
		Probe.resetAll(3, false);
		assertEquals("acc  n:1 sum:4.000 mean:4.000 sd:0.000 min:4.000 max:4.000", acc.toString());
		acc.reset(4, false);
		Probe.resetAll(5, false);
		// A second reset with no new captures leaves acc at one point; resetAll leaves the plain
		// probe's count at 1.
		assertEquals(1, acc.count);
		assertEquals(1, plain.count);
	}
}
