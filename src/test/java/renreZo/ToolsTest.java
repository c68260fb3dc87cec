/*
 * Checks Simulation random numbers and seeding, Rounding.toString, removal through the LinkedList
 * cursor and its display, and Help's delay and pause.
 */
package renreZo;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ToolsTest {

	@Test
	public void seededRunsRepeatAndClockSeedIsPrinted() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		Simulation a, b, clock;
		try {
			a = new Simulation(42);
			b = new Simulation(42);
			// Seed 0 takes a clock-based seed, which the constructor prints after "Random Seed: "
			// and getSeed returns as a positive number.
			clock = new Simulation(0);
		} finally {
			System.setOut(out);
		}
		assertEquals(a.randvalue(), b.randvalue(), 0);
		assertEquals(a.randint(1000), b.randint(1000));
		assertTrue(clock.getSeed() > 0);
		assertTrue(buf.toString().contains("Random Seed: " + clock.getSeed()));
		// DateStamp gives six dash-joined digit groups, the first of four digits and the rest of
		// two.
		assertTrue(Simulation.DateStamp().matches("\\d{4}-\\d\\d-\\d\\d-\\d\\d-\\d\\d-\\d\\d"));
	}

	@Test
	public void randintReachesItsBoundAndRand0intStopsBelow() {
		Simulation s = new Simulation(7);
		int maxRandint = 0, maxRand0int = 0;
		// Over 1000 draws both maxima are expected to be hit: randint(3) reaches 3 and rand0int(3)
		// tops out at 2, so randint includes its bound and rand0int stops below it.
		for (int i = 0; i < 1000; i++) {
			maxRandint = Math.max(maxRandint, s.randint(3));
			maxRand0int = Math.max(maxRand0int, s.rand0int(3));
			double v = s.randvalue();
			assertTrue(v >= 0 && v < 1);
		}
		assertEquals(3, maxRandint);
		assertEquals(2, maxRand0int);
	}

	@Test
	public void roundingPadsOrGivesAWholeNumber() {
		assertEquals("2.500", Rounding.toString(2.5, 3));
		// 0.95 to one place gives "1.0", so rounding carries up and keeps the trailing zero; zero
		// places gives "3" with no point.
		assertEquals("1.0", Rounding.toString(0.95, 1));
		assertEquals("1.23", Rounding.toString(1.2349, 2));
		assertEquals("3", Rounding.toString(2.6, 0));
	}

	@Test
	public void listRemovesAtHeadMiddleAndTail() {
		LinkedList l = new LinkedList();
		for (String s : new String [] {"a", "b", "c", "d", "e"}) l.addItem(s);
		assertEquals("a", l.getFirst());
		// Removing at the head moves current to the next item; removing "c" and then "e" covers
		// middle and tail, after which current is null.
		l.removeCurrent();
		assertEquals("b", l.getCurrent());
		assertEquals("c", l.getNext());
		l.removeCurrent();
		assertEquals("d", l.getCurrent());
		assertEquals("e", l.getNext());
		l.removeCurrent();
		assertNull(l.getCurrent());
		// toString joins the items and then the count in brackets.
		assertEquals("bd[2]", l.toString());
		l.addItem("f");
		assertEquals("bdf[3]", l.toString());

		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try {
			l.display();
		} finally {
			System.setOut(out);
		}
		// display prints each item on its own line and then " items = n".
		assertEquals("b\nd\nf\n items = 3\n", buf.toString().replace(System.getProperty("line.separator"), "\n"));
	}

	@Test
	public void delayWaitsForEnterAndPauseSleeps() {
		InputStream in = System.in;
		ByteArrayInputStream typed = new ByteArrayInputStream("go on\nnext\n".getBytes());
		System.setIn(typed);
		try {
			// delay is expected to return after a line is typed and to leave nothing unread in the
			// input, not even the second line.
			Help.delay();
		} finally {
			System.setIn(in);
		}
		assertEquals(0, typed.available());
		long start = System.currentTimeMillis();
		// pause(200) is expected to block for at least 200 ms.
		Help.pause(200);
		assertTrue(System.currentTimeMillis() - start >= 200);
	}
}
