/*
 * Runs 999 steps, each feeding two scaled copies of one uniform random value to two graphing
 * probes and then waiting at checkIn. Summaries print at the end.
 */
package renreZo;

 public class RenreZo { 
	/**
	 * Seed 0 makes Simulation seed from the clock, so each run differs.
	 */
	public static Simulation sim = new Simulation(0);
	static boolean event = false;
	
	static Probe p1 = new Probe("P1", 1, false); 
	static Probe p2 = new Probe("P2", 1, false);
	
	public static void main(String[] args) {
		System.out.println("**"+Rounding.toString(0.9500, 1));
		GUIControl c = new GUIControl();
		for (int t=1;t<1000;t++){
			System.out.println(t);
			double d = sim.randvalue();
			p2.capture(t, 0.5*d, event);
			p1.capture(t, 0.5+.5*d, event);
			// Every 100th step is marked as an event and forces a pause.
			if (t % 100 == 0) {event = true; c.pauseIt();} 
			else event = false;
			c.checkIn();
		}
		System.out.print(Probe.displayAll());
		System.out.println("Program terminated normally...");
	}

}
