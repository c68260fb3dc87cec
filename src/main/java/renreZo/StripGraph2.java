/*
 * Keeps a scrolling line graph in an off-screen image and shows it in its own window, so the plot
 * survives repaints. The constructor creates the image-backed panel at once but builds the window
 * later on the Swing event thread. add and markEvent draw into the image from the caller's thread,
 * then request a repaint that copies the image to the panel. x wraps every 500 pixels, and y is
 * scaled into a 100-pixel band between ymin and ymax. Several probes can share one instance, each
 * drawing its own coloured line into the same image.
 */
package renreZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class StripGraph2 {
   static Color colorOfStrip=Color.WHITE;
   /**
    * Counts the windows opened so far to place the next one, five per column.
    */
   static int gnum=0; //  keeps track of number of graph frames established
	String title;
	static int border=10;
	static int xsize=500;  
	static int ysize =100;
	
	double ymax=1;  //max and min values of y range
	double ymin=0;
	
	/**
	 * Column last cleared. A second probe sharing this graph reaches the same column and then
	 * skips guides and clearing, which would paint over the end of the other probe's new segment.
	 */
	int xclearlast=xsize;
	DrawingArea drawingArea;
	
	public StripGraph2(String titlex){
		this.title = titlex;
		drawingArea = new DrawingArea();
		
		// Schedule a job for the event dispatch thread:
        //     creating and showing this application's GUI.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                createAndShowGUI(title);
            }
        });      
	}
	
	/**
	 * Example: with border 10, x 1234 maps to 10 + 234 = 244.
	 */
	private int xplotpos(int x){ return(border + x % xsize); }
	
	private int yplotpos(double y){
		double ypercent = (y-ymin)/(ymax-ymin); //converts y to 0-1 range
		 if (ypercent>1) ypercent=1;
		 if (ypercent<0) ypercent=0;
		 // Clamped to the band. Screen y grows downward, so ymax lands at row 10 and ymin at row
		 // 110.
		 return((int)(border+ysize-Math.round(ypercent*ysize)));
	}
	
	public void add(int x, double y, int lastx, double lasty, boolean event, Color plotColor){
	   Graphics g = drawingArea.image.getGraphics();
		int xplot = xplotpos(x);
		int yplot = yplotpos(y);
		int xlast = xplotpos(lastx);
		int ylast = yplotpos(lasty);
		
		// On a wrap, when x is at or before the previous x, no line is drawn; a 5-pixel strip at
		// the new position is painted with the strip colour to wipe old data.
		if (xplot <= xlast){ // have start new line
             g.setColor(colorOfStrip);    
             g.fillRect(xplot, border, 5, ysize);
             drawingArea.repaint();
		} 
		else { // xplot > xlast
			final int GUIDELINES=6; 
			if (g!=null){
				g.setColor(Color.GRAY);
				// Integer division gives 100/5 = 20, so guides fall at rows 10, 30, 50, 70, 90 and
				// 110.
				int yinc=Math.round(ysize/(GUIDELINES-1));
				int yg=0;
				
				// draws horizontal guidelines 
				if (xclearlast!=xplot)
				for (int gl=0;gl<GUIDELINES;gl++){
					g.drawLine(xlast,border+yg,xplot,border+yg);
					yg=yg+yinc;
				}

				// draws vertical clear strip
				if (xclearlast!=xplot){
				   g.setColor(colorOfStrip);
				   g.fillRect(xplot, border, 2, ysize);
					// The 5-pixel wipe ahead of the point is skipped near the right edge so it
					// stays inside the plot.
					if ((xplot+1+5)<(border+xsize)){
	                  g.setColor(colorOfStrip);
	                  g.fillRect(xplot+1,border,5,ysize);
					}
					xclearlast=xplot;
				}				
	
				g.setColor(plotColor);	
				g.drawLine(xlast,ylast,xplot,yplot);
				if (event) markEvent(x);
            drawingArea.repaint();				
			}
		}
		xlast=xplot; ylast=yplot;
		g.dispose();
	}
	
	public void markEvent(int x){
		Graphics g = drawingArea.image.getGraphics();
		int xplot = xplotpos(x);
		g.setColor(Color.red);
		g.drawLine(xplot, border+1, xplot, border+ysize-1);
		g.dispose();
		drawingArea.repaint();
	}
	
	public void markEvent(int x, Color c){
      Graphics g = drawingArea.image.getGraphics();
		int xplot = xplotpos(x);
		g.setColor(c);
		g.drawLine(xplot, border+1, xplot, border+ysize-1);
		g.dispose();
		drawingArea.repaint();
	}
	
	public class DrawingArea extends JPanel {

		/**
		 * The image exists from construction, before any window, so add can draw into it while the
		 * window is still being built on the event thread.
		 */
		private BufferedImage image = new BufferedImage(2*border+xsize, 2*border+ysize, BufferedImage.TYPE_INT_ARGB);

		public Dimension getPreferredSize() {
			//Return constructor defined size (if available) or default
			return isPreferredSizeSet() ? super.getPreferredSize() :
			new Dimension(2*border+xsize, 2*border+ysize);
		}
		protected void paintComponent(Graphics g) {
			// Paints the panel background first, then the current image over it.
			super.paintComponent(g);
			if (image != null) {
				g.drawImage(image, 0, 0, null);
			}
		}
	}	

	 /**
	  * Runs on the event dispatch thread. Placement uses the packed window size plus a border gap;
	  * for example, the seventh window (gnum 6) goes in the second column, second row.
	  */
	 private void createAndShowGUI(String title) {
         //Create and set up the window.
         JFrame frame = new JFrame(title);
         frame.getContentPane().add(drawingArea);
 		
         frame.pack();
         frame.setResizable(false);
         // Closing any graph window ends the whole program.
         frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
         Dimension winSize = frame.getSize();
         //Display the window.
         frame.setLocation(150 + (border + winSize.width)*(gnum/5), 20 + (border + winSize.height)*(gnum%5));
         frame.setVisible(true);
         gnum++;      
     }
	 
		   
}
