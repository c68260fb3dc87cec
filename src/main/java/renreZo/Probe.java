/*
 * Collects a named series of numbers, keeping a running count, sum, sum of squares, minimum and
 * maximum, from which toString reports the mean and sample standard deviation. In direct mode each
 * capture records a value at once. In accumulate mode captures are only summed, and their average
 * is recorded when reset or resetAll is called. Each recorded value can also be drawn on a
 * StripGraph2, possibly shared with another probe, as a segment from the previous point. Every
 * probe registers itself in a static list that resetAll and displayAll walk.
 */
package renreZo;

import java.awt.Color;

public class Probe {

	String name;
	long count=0;
	/**
	 * Start at opposite extremes so the first value sets both min and max.
	 */
	double max=-Double.MAX_VALUE;
	double min=Double.MAX_VALUE;
	double sum=0; 
	double sumsq=0;
	/**
	 * The previous point, passed to the graph so each value is drawn as a segment from it; the int
	 * cast in addData turns this starting value into -1.
	 */
	long tlast=Long.MAX_VALUE;
	double dlast=0;
	
	boolean accumulate=false;
	
	long tempcount=0;
	double tempsum=0;
	
	/**
	 * Graph kind: only 1 (a StripGraph2) draws; other positive values leave graph null and draw
	 * nothing.
	 */
	int graphit=0;
	Object graph=null;
	Color gcolor=Color.black;
	
	public static LinkedList probelist = new LinkedList();
	
	// name of probe, graph type (0 = none, 1 = strip graph), accumulate values until reset

	public Probe(String cname, int graphs, boolean accumulator){
		name=cname; count=0; sum=0; sumsq=0;
		min=Double.MAX_VALUE; max=-Double.MAX_VALUE;
		tlast=Long.MAX_VALUE; dlast=0;
		accumulate=accumulator;
		tempcount=0; tempsum=0;
		graphit = graphs;
		if (graphit >0) 
			switch (graphit) {
			case 1: graph = new StripGraph2(cname); break;
			default: ; 
		} 
		else {graph = null;}
		register(this);
	}
	
	public Probe(String cname, int graphs, boolean accumulator, Color tgcolor){
		this(cname, graphs, accumulator);
		gcolor=tgcolor;
	}
	
	// constructor for second probe to graph on existing graph
	public Probe(String cname, int graphs, boolean accumulator, Color tgcolor, Probe pgraph){
		// Builds with graph kind 0 so no new window opens, then takes over the other probe's
		// graph; both then draw into one image, each in its own colour.
		this(cname, 0, accumulator, tgcolor);
		graphit = graphs;
		graph = pgraph.graph; // uses stripgraph of pgraph
	}
	
	
	
	public void capture(int t, double data, boolean event){
		if (accumulate) {tempcount++; tempsum=tempsum+data;}
		else addData(t, data, event);
	}
	
	public void captureEvent(int x){
		if (graphit ==1) ((StripGraph2)graph).markEvent(x);
	}
	
	public void captureEvent(int x, Color c){
		if (graphit ==1) ((StripGraph2)graph).markEvent(x, c);
	}

	
	/**
	 * Records the mean of values captured since the last reset as one point at time t; with
	 * nothing captured, nothing is recorded. Example: captures 2 and 4, then reset(10), add 3.0 at
	 * t 10.
	 */
	public void reset(int t, boolean event){
		if (tempcount>0) {
			double data=tempsum/tempcount;
			tempcount=0; tempsum=0;
			addData(t,data, event);
		}
	}

	private void addData(int t, double data, boolean event){
		count++; sum=sum+data; sumsq=sumsq+data*data;
		if (data<min) min=data; 
		if (data>max) max=data; 
		if (graphit>0) 
			switch (graphit){
				case 1: ((StripGraph2)graph).add(t, data, (int)tlast, dlast, event, gcolor); break;
			}
		tlast=t; dlast=data;
	}


	public static void resetAll(int t, boolean event){
		for (Object temp = probelist.getFirst(); temp!=null; temp=probelist.getNext()){
			Probe p = (Probe)temp;
			if (p.accumulate) p.reset(t,event);		
		}
	}

	public static void register(Object probetoadd){
		probelist.addItem(probetoadd);
	}

	public static String displayAll(){
		String s = "";
		Object temp = probelist.getFirst();
		s=s + "Probe Output:\n";
		while (temp !=null){
			Probe p =(Probe)temp;
			s=s + " " + p.toString() + "\n";
			temp=probelist.getNext();
		}
		return(s);
	}
	
	public double stddev(){ 
		double variance =0;
		if (count>1)
       variance = (sumsq-count*(sum/count)*(sum/count))/(1.0*count-1.0);
		// Floating-point error can make a near-zero variance slightly negative, so any
		// non-positive result reports 0 instead of taking a root.
		if (variance > 0) variance = Math.sqrt(variance); else variance=0;
		return(variance);
	}
	
	public String toString(){
		if (count <= 0) return(name+":"+"NoData");
		return(  name+"  n:"+count+" sum:"+Rounding.toString(sum,3)+" mean:"+Rounding.toString(sum/count,3)+
		          " sd:"+Rounding.toString(stddev(),3)+" min:"+Rounding.toString(min,3)+" max:"+Rounding.toString(max,3));
	}


	
	
}
