/*
 * Tests that combining writes the listed files' bytes back to back into a target, replacing what
 * it held, and that main merges the folder's .sql scripts into merged.sql while leaving out other
 * files and the file's old contents.
 */
package evveLio;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class EvveLioTest {

	static File write(String name, String text) throws Exception {
		return Files.write(new File(name).toPath(), text.getBytes()).toFile();
	}

	static String read(String name) throws Exception {
		return new String(Files.readAllBytes(new File(name).toPath()));
	}

	@Test
	public void combineFilesWritesBytesInListOrder() throws Exception {
		// The longer earlier contents show that the target is truncated, not overwritten in place.
		write("out.sql", "older and longer");
		new EvveLio().combineFiles(Arrays.asList(write("b.sql", "b"), write("a.sql", "a\n")), "out.sql");
		assertEquals("ba\n", read("out.sql"));
		// An empty list must leave an empty file.
		new EvveLio().combineFiles(Collections.<File>emptyList(), "out.sql");
		assertEquals("", read("out.sql"));
	}

	@Test
	public void mainMergesTheFolderScripts() throws Exception {
		String dir = "D:\\acmecorp\\example\\funeralProject\\db\\ddl";
		new File(dir).mkdir();
		write(dir + "/a.sql", "a\n");
		write(dir + "/b.sql", "b");
		write(dir + "/c.txt", "c");
		write(dir + "/merged.sql", "stale");
		EvveLio.main(new String[0]);
		String merged = read(dir + "\\merged.sql");
		// Either order of a.sql and b.sql passes, but c.txt and the stale merged.sql text must not
		// appear.
		assertTrue(merged, merged.equals("a\nb") || merged.equals("ba\n"));
	}
}
