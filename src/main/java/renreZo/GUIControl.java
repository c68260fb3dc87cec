/*
 * Provides a three-button Swing window that lets a user pause, resume, single-step or end a loop
 * running on another thread. The loop calls checkIn once per iteration. That call blocks in 250 ms
 * sleeps while pause is true, and in step mode it first sets pause itself. Each click flips the
 * pause or step flag and swaps that button's label and action command, so one button toggles
 * between two states. pauseIt lets the loop force a pause and resets the first button to Resume.
 */
package renreZo;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

public class GUIControl implements ActionListener {

	/**
	 * Both flags are written on the Swing event thread and read by the looping thread, which is
	 * why they are volatile.
	 */
	volatile boolean pause,step;
	JButton rbutton;
	JFrame jf = new JFrame();

	public GUIControl(){
		// Starts paused, so the first checkIn blocks until Resume is pressed.
		pause=true;step=false;
		jf.setTitle("renreZo 2011(c) Jane Doe, all rights reserved");
		jf.setSize(300, 400);
		jf.setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
		jf.setLayout(new GridLayout(3,1,5,5));
		// The first button is kept so pauseIt can relabel it from outside the click handler.
		rbutton = addButton("  Resume  ","r");
		addButton("  Continuous   ","c");
		addButton("  Exit   ","x");
		jf.pack();
		jf.setVisible(true);
	}
	
	public JButton addButton(String title, String code){
		JButton b = new JButton(title);
		b.setActionCommand(code);
		b.addActionListener(this);
		jf.getContentPane().add(b);
		return(b);
	}
	
	public void actionPerformed(ActionEvent e) {
	    JButton b = (JButton)e.getSource();
		if (e.getActionCommand()=="p"){
			pause=true;
			b.setText("   Resume   ");
			b.setActionCommand("r");
		} 
		else if (e.getActionCommand()=="r"){
			pause=false;
			b.setText("   Pause   ");
			b.setActionCommand("p");
		} 
		else if (e.getActionCommand()=="c"){
			step=true;
			b.setText("   Step   ");
			b.setActionCommand("s");
		} 
		else if (e.getActionCommand()=="s"){
			step=false;
			b.setText("   Continuous   ");
			b.setActionCommand("c");
		} 
		else if (e.getActionCommand()=="x"){
			System.exit(0);
		}
	}

	public void pauseIt(){
		pause=true;
		rbutton.setText("   Resume   ");
		rbutton.setActionCommand("r");
	}
	
	public void checkIn(){
		// In step mode each call re-pauses, so one Resume click lets exactly one iteration
		// through.
		if (step) pauseIt();
		while (pause) { 
			try { Thread.sleep(250); } catch (InterruptedException e) { }
		}
	}
  	
}
