/*
 * Drives the GUI pause control from test threads: checkIn runs GUIControl.checkIn on its own
 * thread, passes waits for that thread and reports whether it got through, and click presses a
 * button on the Swing event thread. One test runs the whole demo with stdout captured, pressing
 * the resume button whenever it reads "r", and checks the printed probe summary. The other checks
 * that check-ins block until released, in continuous mode, in single-step mode and after pauseIt.
 */
package renreZo;

import static org.junit.Assert.*;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ControlTest {

	static void click(final JButton b) throws Exception {
		// invokeAndWait makes the click and its listeners finish on the event thread before the
		// test goes on to check a waiter.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() { b.doClick(); }
		});
	}

	static Thread checkIn(final GUIControl c) {
		Thread t = new Thread(new Runnable() {
			public void run() { c.checkIn(); }
		});
		t.start();
		return(t);
	}

	static boolean passes(Thread t) throws Exception {
		// Waits at most 1000 ms; a thread still alive counts as blocked, so each expected block
		// costs one second.
		t.join(1000);
		return(!t.isAlive());
	}

	@Test
	public void demoRunsToItsSummaryWhenResumed() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		Thread run = new Thread(new Runnable() {
			public void run() { RenreZo.main(new String[0]); }
		});
		try {
			run.start();
			JButton resume = null;
			// Polls up to 600 times at 100 ms, about a minute, and stops early once the demo
			// thread ends.
			for (int i = 0; i < 600 && run.isAlive(); i++) {
				for (Frame f : Frame.getFrames())
					if (f.getTitle().startsWith("renreZo 2011"))
						resume = (JButton)((JFrame)f).getContentPane().getComponent(0);
				// After pauseIt the button reads "r" and clicking it releases the waiter, so the
				// loop presses it only in that state.
				if (resume != null && resume.getActionCommand().equals("r")) click(resume);
				Thread.sleep(100);
			}
		} finally {
			System.setOut(out);
		}
		assertFalse(run.isAlive());
		String s = buf.toString();
		assertTrue(s.contains("\n999\nProbe Output:\n"));
		String line = "\n %s  n:999 sum:[.\\d]+ mean:[.\\d]+ sd:[.\\d]+ min:[.\\d]+ max:[.\\d]+\n";
		assertTrue(s.matches("(?s).*" + String.format(line, "P1") + ".*"));
		assertTrue(s.matches("(?s).*" + String.format(line, "P2") + ".*"));
		assertTrue(s.endsWith("\nProgram terminated normally...\n"));
	}

	@Test
	public void resumePauseAndStepGateCheckIn() throws Exception {
		GUIControl c = new GUIControl();
		JButton mode = (JButton)c.jf.getContentPane().getComponent(1);
		Thread t = checkIn(c);
		assertFalse(passes(t));
		click(c.rbutton);
		assertTrue(passes(t));
		assertTrue(passes(checkIn(c)));

		click(mode); // Continuous -> single step
		t = checkIn(c);
		assertFalse(passes(t));
		click(c.rbutton);
		assertTrue(passes(t));
		// In single-step mode one click lets one check-in through, and the next check-in blocks
		// again.
		t = checkIn(c);
		assertFalse(passes(t));

		click(mode); // back to continuous
		click(c.rbutton);
		assertTrue(passes(t));
		assertTrue(passes(checkIn(c)));
		c.pauseIt();
		t = checkIn(c);
		assertFalse(passes(t));
		assertEquals("r", c.rbutton.getActionCommand());
		click(c.rbutton);
		assertTrue(passes(t));
		c.jf.dispose();
	}
}
