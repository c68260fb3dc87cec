/*
 * Offers two blocking console helpers: wait for Enter, or sleep a given time, ignoring
 * interruption.
 */
package renreZo;

import java.io.IOException;

class Help{

public static void delay() { 		
	try { 
		System.in.read();	// pause till enter pressed
		System.in.skip(128); // remove return
			}
	catch (IOException e) { return; }
}

public static void pause(long milliseconds){
		try { Thread.sleep(milliseconds); }
		catch (InterruptedException e){ }
}

}
