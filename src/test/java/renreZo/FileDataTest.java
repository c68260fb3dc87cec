/*
 * Round-trips text through WriteFileData and GetFileData under target/test-files: writing then
 * reading line by line, splitting a line into items, reporting missing files on stderr, and
 * replacing and prepending file contents.
 */
package renreZo;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

public class FileDataTest {

	static final String DIR = "target/test-files";
	static final String LS = System.getProperty("line.separator");

	static String read(String name) throws Exception {
		return(new String(Files.readAllBytes(new File(DIR, name).toPath())));
	}

	@Test
	public void writeThenReadByNameAndByFolder() throws Exception {
		new File(DIR).mkdirs();
		WriteFileData w = new WriteFileData(DIR + "/read.txt");
		w.write("first line\n  1.5\tx  \n");
		w.close();
		// Each "\n" written is expected back as the platform line separator.
		assertEquals("first line" + LS + "  1.5\tx  " + LS, read("read.txt"));
		assertTrue(GetFileData.fileExists(DIR + "/read.txt"));
		assertTrue(GetFileData.fileExists(DIR, "read.txt"));
		assertFalse(GetFileData.fileExists(DIR, "none.txt"));

		GetFileData byName = new GetFileData(DIR + "/read.txt");
		assertEquals("first line", byName.getLine());
		GetFileData byFolder = new GetFileData(DIR, "read.txt");
		byFolder.getLine();
		// getItems leaves index 0 null and puts the tokens from index 1, split on spaces and tabs
		// with outer whitespace dropped; "a b2" gives "b2" at index 2, and an empty line leaves
		// index 1 null.
		String [] items = GetFileData.getItems(byFolder.getLine());
		// After both lines are read, getLine returns null at end of file.
		assertNull(byFolder.getLine());
		assertArrayEquals(new String [] {null, "1.5", "x", null}, Arrays.copyOf(items, 4));
		assertEquals("b2", GetFileData.getItems("a b2")[2]);
		assertNull(GetFileData.getItems("")[1]);
	}

	@Test
	public void missingFilePrintsItsError() {
		PrintStream err = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setErr(new PrintStream(buf, true));
		try {
			assertNull(new GetFileData(DIR, "missing.txt").getLine());
			// DIR/none is never created, so this write fails and is expected to print the file
			// name on stderr instead of throwing.
			WriteFileData.WriteToFile(DIR + "/none", "x.txt", "a\n");
		} finally {
			System.setErr(err);
		}
		assertTrue(buf.toString().contains("missing.txt"));
		assertTrue(buf.toString().contains("x.txt"));
	}

	@Test
	public void writeToFileReplacesAndPrePendFileGoesBefore() throws Exception {
		new File(DIR).mkdirs();
		WriteFileData.WriteToFile(DIR, "pre.txt", "old\n");
		// The second write replaces "old", so only x and y follow the prepended header.
		WriteFileData.WriteToFile(DIR, "pre.txt", "x\ny\n");
		WriteFileData.PrePendFile(DIR, "pre.txt", "head\n");
		assertEquals("head" + LS + "x" + LS + "y" + LS, read("pre.txt"));
		// Prepending must not leave a temp.txt in the working directory.
		assertFalse(new File("temp.txt").exists());
	}
}
