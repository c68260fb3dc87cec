/*
 * Opens a fixed-size window around a given panel and places it by a shared static counter: four
 * windows per column, stacked by height, with columns 600 pixels apart.
 */
package renreZo;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class GraphDisplay extends JFrame{
   JFrame jf = new JFrame();
   static int gnum=0; // to keep track of number of graph displays
   public GraphDisplay(String title, JPanel p, int xsize, int ysize){
      jf.setTitle(title);
      jf.setSize(xsize, ysize);
      // Example: the sixth window (gnum 5) with ysize 180 lands at x 150+600*1 = 750, y 40+190*1 =
      // 230.
      jf.setLocation(150+(600*(gnum/4)), 40+(ysize+10)*(gnum%4));
      gnum++;
      jf.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
      jf.setResizable(false);
      jf.getContentPane().add(p);
      jf.setVisible(true);
   }
}
