/*
 * Pins down the comparison helpers and the section reader that other tests rely on.
 */
package com.hh.frame.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FileUtils;
import org.junit.Test;

public class TestUtilTest {

	@Test
	public void cmpStr() {
		// By default whitespace runs and letter case are ignored, so a newline plus tab matches a
		// space and T matches t.
		assertTrue(TestUtil.cmpStr("select *\n\tfrom T", "SELECT * FROM t"));
		// With the fourth argument true the space counts. With the third true, case counts.
		assertFalse(TestUtil.cmpStr("a b", "ab", false, true));
		assertFalse(TestUtil.cmpStr("a", "A", true, false));
		// Two nulls are equal, while null against text is not.
		assertTrue(TestUtil.cmpStr(null, null));
		assertFalse(TestUtil.cmpStr(null, "a"));
	}

	@Test
	public void cmpLineAndData() {
		// Lines are compared one by one, so two lines never equal one line joined by a comma.
		assertFalse(TestUtil.cmpLine(List.of("a", "b"), List.of("a,b")));
		// Arrays.asList is used because List.of rejects null elements.
		List<List<String>> data = Arrays.asList(List.of("1", "a"), null);
		List<List<String>> reversed = Arrays.asList(null, List.of("1", "A"));
		// Row order and case are ignored by default, so the reversed rows with "A" still match.
		assertTrue(TestUtil.cmpData(data, reversed));
		// Flags true, true, false must make this reordered, case-changed data unequal.
		assertFalse(TestUtil.cmpData(data, reversed, true, true, false));
		assertTrue(TestUtil.cmpData(List.of(List.of("a"), List.of("B")), List.of(List.of("A"), List.of("b"))));
	}

	@Test
	public void readTxt() throws IOException {
		// SPLIT lines divide the text into sections. Index 0 is the text before the first marker,
		// and marker lines are excluded from the result.
		String text = "a\n" + TestUtil.SPLIT + "\nb\nc\n" + TestUtil.SPLIT + "\nd\n";
		assertEquals("a\n", TestUtil.readTxt(text, 0));
		assertEquals("b\nc\n", TestUtil.readTxt(text, 1));
		// The same text written to a temporary file must yield the same sections through the File
		// overload.
		File file = File.createTempFile("readTxt", ".txt");
		file.deleteOnExit();
		FileUtils.writeStringToFile(file, text, "UTF-8");
		assertEquals("a\n", TestUtil.readTxt(file, 0));
		assertEquals("b\nc\n", TestUtil.readTxt(file, 1));
	}

}
