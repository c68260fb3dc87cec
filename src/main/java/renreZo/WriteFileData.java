package renreZo;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Buffered writer that overwrites its file; open errors are printed and outf stays null, so write
 * and close then do nothing.
 */
public class WriteFileData {
   File outfile;
   BufferedWriter outf;
   
   public WriteFileData(String fname){
     try{
      outfile = new File(fname);
      outf = new BufferedWriter(new FileWriter(outfile, false));
     }
     catch (IOException e) 
     {System.out.println("Error on "+fname);System.err.println(e);}
   }
   
   public WriteFileData(String pathname, String fname){
      try{
       outfile = new File(pathname, fname);
       outf = new BufferedWriter(new FileWriter(outfile, false));
      }
      catch (IOException e) 
      {System.out.println("Error on "+pathname+fname);System.err.println(e);}
    }
   
   /**
    * Every '\n' becomes the platform line separator; text reaches the file only when flushed or
    * closed.
    */
   public void write(String s){
      if (outf==null) return;
      try{
         String news="";
         String ls = System.getProperty("line.separator");
         for (int i=0;i<s.length();i++) {
            if (s.charAt(i)=='\n') news = news+ls;
            else news = news+s.charAt(i);
         }
         outf.write(news);
      }
      catch (IOException e) {System.out.println("write error");System.err.println(e);
      }
   }
   
   public void close(){
      if (outf==null) return;
      try{
         outf.flush();
         outf.close();
      } catch (IOException e) {System.out.println("close error");System.err.println(e);
      }
   }
 
   
   /**
    * Writes the new text, then each original line plus '\n', into temp.txt in the working
    * directory, and moves that onto the target, replacing it; a failed move is printed.
    */
   public static void PrePendFile(String pathname, String filename, String infoToPrepend){
   	GetFileData infile = new GetFileData(pathname, filename); 
   	WriteFileData outfile = new WriteFileData("temp.txt");
   	outfile.write(infoToPrepend);
	 String indata = infile.getLine();
	 while (indata!=null){
	 	outfile.write(indata +"\n"); 
	 	indata = infile.getLine();
	 }
	 // Must close before the rename so buffered text is written out.
	 outfile.close();
   File  sourceFile = new File("temp.txt");// renames it with specified name
   File destinationFile = new File(pathname, filename);
   try{
      Files.move(sourceFile.toPath(), destinationFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
   } catch (IOException e) {System.out.println("Error on "+pathname+filename);System.err.println(e);}
   	}
   
   /**
    * Replaces the file's whole contents with dataToWrite.
    */
   public static void WriteToFile(String pathname, String fname, String dataToWrite){
		WriteFileData outfile = new WriteFileData(pathname, fname);
		outfile.write(dataToWrite);
		outfile.close();
   }
   
}
