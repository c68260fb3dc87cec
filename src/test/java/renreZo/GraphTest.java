/*
 * Checks the pixels StripGraph2 and StripGraph draw, and where GraphDisplay windows are placed.
 * Probes capture points and events onto a strip graph whose drawing area is painted into a 520x120
 * image. A StripGraph with getGraphics redirected to an image shows that add and markEvent draw at
 * once. GraphDisplay windows are made until the counter sits at the last slot of a column.
 */
package renreZo;

import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class GraphTest {

	static BufferedImage painted(StripGraph2 g) throws Exception {
		// The empty invokeAndWait lets work already queued on the event thread finish before
		// painting.
		SwingUtilities.invokeAndWait(new Runnable() { public void run() { } }); // window shown
		BufferedImage img = new BufferedImage(520, 120, BufferedImage.TYPE_INT_RGB);
		g.drawingArea.paint(img.getGraphics());
		return(img);
	}

	@Test
	public void probePlotsJoinedPointsAndEventsOnItsStripGraph() throws Exception {
		Probe p = new Probe("plot", 1, false, Color.blue);
		StripGraph2 g = (StripGraph2)p.graph;
		p.capture(1, 0.5, false);
		p.capture(2, 0.5, false);
		p.capture(3, 0.5, true);
		p.captureEvent(4, Color.green);
		// Passing p puts second on p's graph, so its magenta points show up in the same image.
		Probe second = new Probe("second", 1, false, Color.magenta, p);
		second.capture(5, 0.25, false);
		second.capture(6, 0.25, false);
		BufferedImage img = painted(g);
		assertEquals(Color.blue.getRGB(), img.getRGB(12, 60));
		assertEquals(Color.red.getRGB(), img.getRGB(13, 40));
		assertEquals(Color.green.getRGB(), img.getRGB(14, 40));
		assertEquals(Color.magenta.getRGB(), img.getRGB(16, 85));

		// After captures at x 500 the view shifts left: the red mark at (13,40) is expected
		// cleared to white and blue drawn at (11,35), not at (511,35).
		p.capture(500, 0.75, false);
		p.capture(501, 0.75, false);
		img = painted(g);
		assertEquals(Color.blue.getRGB(), img.getRGB(11, 35));
		assertEquals(Color.white.getRGB(), img.getRGB(13, 40));
		assertNotEquals(Color.blue.getRGB(), img.getRGB(511, 35));
	}

	@Test
	public void stripGraphDrawsSegmentGuidelinesCursorAndMarks() {
		final BufferedImage img = new BufferedImage(580, 180, BufferedImage.TYPE_INT_RGB);
		// Overriding getGraphics sends drawing straight into img, so pixels can be read right
		// after each call without painting.
		StripGraph s = new StripGraph("direct") {
			public Graphics getGraphics() { return(img.getGraphics()); }
		};
		s.add(1, 0.5, 0, 0.5, false, Color.blue);
		assertEquals(Color.blue.getRGB(), img.getRGB(41, 90));
		assertEquals(Color.lightGray.getRGB(), img.getRGB(40, 60));
		assertEquals(Color.gray.getRGB(), img.getRGB(44, 90));
		s.add(2, 0.5, 1, 0.5, true, Color.blue);
		assertEquals(Color.red.getRGB(), img.getRGB(42, 60));
		s.markEvent(9, Color.green);
		assertEquals(Color.green.getRGB(), img.getRGB(49, 60));
	}

	@Test
	public void graphDisplaysStandFourToAColumn() {
		while (GraphDisplay.gnum % 4 != 3) new GraphDisplay("fill", new JPanel(), 100, 100).jf.dispose();
		// Once gnum % 4 is 3, this display takes the last slot of a column and the next starts a
		// new one, 600 px right and 3 * 110 px higher.
		GraphDisplay last = new GraphDisplay("last", new JPanel(), 100, 100);
		GraphDisplay next = new GraphDisplay("next", new JPanel(), 100, 100);
		assertEquals(last.jf.getX() + 600, next.jf.getX());
		assertEquals(last.jf.getY() - 3 * 110, next.jf.getY());
		last.jf.dispose();
		next.jf.dispose();
	}
}
