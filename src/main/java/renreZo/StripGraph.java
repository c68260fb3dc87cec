/*
 * Draws a scrolling line graph straight onto its own panel inside a GraphDisplay. x positions wrap
 * every 500 pixels, and y values are scaled into a 100-pixel band between ymin and ymax. Each add
 * call draws one segment from the previous point; when x wraps, it wipes a thin strip instead.
 * Drawing goes directly to the panel's Graphics, so nothing is kept for later repaints.
 */
package renreZo;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class StripGraph extends JPanel {
	GraphDisplay d;
	
	static int border=40;
	static int xsize=500, ysize =100;
	
	double ymax=1, ymin=0;
	
	int xclearlast=xsize;
	
	public StripGraph(String title){
		d = new GraphDisplay(title, this, 2*border+xsize, 2*border+ysize);
	}
	
	/**
	 * Example: x 523 maps to 40 + 23 = 63.
	 */
	private int xplotpos(int x){ return(border + x % xsize); }
	
	private int yplotpos(double y){
		double ypercent = (y-ymin)/(ymax-ymin);
		 if (ypercent>1) ypercent=1;
		 if (ypercent<0) ypercent=0;
		 // Values are clamped to the band. Screen y grows downward, so ymax maps to row 40 and
		 // ymin to row 140. Example: y 0.25 gives 40+100-25 = 115.
		 return((int)(border+ysize-Math.round(ypercent*ysize)));
	}
	
	public void add(int x, double y, int lastx, double lasty, boolean event, Color plotColor){
		Graphics g = this.getGraphics();
		int xplot = xplotpos(x);
		int yplot = yplotpos(y);
		int xlast = xplotpos(lastx);
		int ylast = yplotpos(lasty);
		
		// A wrapped x draws no line; only a 5-pixel strip at the new position is cleared.
		if (xplot <= xlast){ // have start new line
 			if (g != null) {g.clearRect(xplot, border, 5, ysize);}
		} 
		else { // xplot > xlast
			final int GUIDELINES=6; 
			if (g!=null){
				g.setColor(Color.lightGray);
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
					g.clearRect(xplot, border, 2, ysize);
					// A gray 5-pixel band is drawn just right of the new point, but only while it
					// ends inside the plot area.
					if ((xplot+1+5)<(border+xsize)){
						g.setColor(Color.gray);
						g.fillRect(xplot+1,border,5,ysize);
					}
					xclearlast=xplot;
				}				
	
				g.setColor(plotColor);	
				g.drawLine(xlast,ylast,xplot,yplot);
				if (event) markEvent(x);
			}
		}
		xlast=xplot; ylast=yplot;
		if (g != null) g.dispose();
	}
	
	public void markEvent(int x){
		Graphics g = this.getGraphics();
		int xplot = xplotpos(x);
		g.setColor(Color.red);
		g.drawLine(xplot, border+1, xplot, border+ysize-1);
		g.dispose();
	}
	
	public void markEvent(int x, Color c){
		Graphics g = this.getGraphics();
		int xplot = xplotpos(x);
		g.setColor(c);
		g.drawLine(xplot, border+1, xplot, border+ysize-1);
		g.dispose();
	}
	
}
