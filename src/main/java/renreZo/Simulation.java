/*
 * Wraps one seeded java.util.Random for a run and prints the seed, so passing it back repeats the
 * run. A seed of zero or less takes the current time in milliseconds.
 */
package renreZo;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class Simulation {
   public Random rand = new Random();
   public long seed;

   public Simulation(long inseed){
      if (inseed<=0) seed = System.currentTimeMillis();
      else seed=inseed;
      rand.setSeed(seed);
      System.out.println("Random Seed: "+seed);
   }
   public int randint(int maxint){
      // Returns 0 through maxint inclusive, since nextDouble is below 1; example maxint 5 gives
      // (int)(r*6), 0 to 5. rand0int excludes maxint.
      return((int)(rand.nextDouble()*(maxint+1)));
    }
    public int rand0int(int maxint){
       return((int)(rand.nextDouble()*(maxint)));
     }
    public double randvalue(){
    	return(rand.nextDouble());
    }
    public long getSeed() { return(seed); }   
    
    public static String DateStamp(){
    	Date myDate = new Date();  
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    	return(sdf.format(myDate));
    }
    
   
}
