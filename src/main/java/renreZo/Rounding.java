/*
 * Formats a number with a fixed count of decimals by rounding, padding with zeros and cutting
 * after the last wanted digit; example 1.5 with 2 places rounds 150, divides back to 1.5 and
 * returns 1.50.
 */
package renreZo;

public class Rounding {
   
   public static String toString(double d, int place){
      if (place==0) return(""+Math.round(d));
      String s = ""+Math.round(d*Math.pow(10.0,place))/Math.pow(10.0,place)+"00000000000000000000";
      return(s.substring(0, s.indexOf('.')+place+1));
   }
   
}
