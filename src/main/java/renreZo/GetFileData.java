package renreZo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

/**
 * Line reader over a text file; if the file can't be opened the error is printed and inf stays
 * null.
 */
public class GetFileData {
   File infile;
   BufferedReader inf;
   
   GetFileData(String fname){
      infile = new File(fname);
      try {
         inf = new BufferedReader(new FileReader(infile));
      } catch (FileNotFoundException e) {
         System.err.println(e);
      }
   }
   
   GetFileData(String  pathname, String  fname){
      infile = new File(pathname, fname);
      try {
         inf = new BufferedReader(new FileReader(infile));
      } catch (FileNotFoundException e) {
         System.err.println(e);
      }
   }
   
   
	static boolean fileExists(String fname) {
	   File  testFile = new File(fname);
	   return testFile.isFile();
	}

	static boolean fileExists(String pathname, String fname) {
	   File  testFile = new File(pathname,fname);
	   return testFile.isFile();
	}
   
   /**
    * Returns null at end of file, where the file is closed, or if it could not be opened, and an
    * empty string after a read error.
    */
   String getLine(){
      String t="";
      if (inf==null) return null;
      try {
         t=inf.readLine();
         if (t==null) {inf.close(); inf=null;}
      } catch (IOException e) {System.err.println(e);}
      return t;
   }
   
	// splits on whitespace; items are stored from index 1 on
	static String [] getItems(String s){
		// Index 0 is never used; there are at least 80 slots and room for every item, unused slots
		// stay null. Example: "  a bc " gives str[1]="a", str[2]="bc".
		String [] str = new String[Math.max(80, s.length()/2+2)];
		int item=0;
		int st=0,c;
		// Skips leading whitespace so it doesn't produce an empty first item.
		for (st=0;st<s.length() && Character.isWhitespace(s.charAt(st));st++) ;		
		c=st;
		while (c<s.length()){
			if (Character.isWhitespace(s.charAt(c))){ 
				item++; str[item] = s.substring(st,c); 
				while (c<s.length() && Character.isWhitespace(s.charAt(c))) c++;
				st=c;
 			}
			else {
				c++;
			}
		}
		// A last item with no trailing whitespace is stored only here.
		if (s.length()>0 && !Character.isWhitespace(s.charAt(s.length()-1))){
			item++;str[item] = s.substring(st, s.length());
		}
		return(str);
	}

}
