/*
 * Compares strings, lists of strings and tables of rows for test checks, with options to ignore
 * whitespace, letter case and row order. Table comparison turns each row into its list text,
 * optionally sorts those texts, and passes them to the row comparison. The row comparison then
 * compares the whole list text through the string comparison. The deprecated helpers extract one
 * separator-delimited block from a file or a string.
 */
package com.hh.frame.test;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.io.FileUtils;

/**
 * 各种比较
 */
public class TestUtil {
	/*
	 * 对比字符串
	 * 
	 * @param str1
	 * 
	 * @param str2
	 * 
	 * @param ignoreSpace 忽略空格
	 * 
	 * @param ignoreCase 大小写
	 * 
	 * @return
	 */
	public static boolean cmpStr(String str1, String str2, boolean ignoreSpace, boolean ignoreCase) {

		// Two nulls are equal and exactly one null is unequal, so the later steps can dereference
		// both strings.
		if (null == str1 && null == str2) {
			return true;
		}
		if (null == str1 && null != str2) {
			return false;
		}
		if (null != str1 && null == str2) {
			return false;
		}

		// Both sides are upper-cased before whitespace is stripped, so the two options combine;
		// e.g. "a b" and "AB" with both flags on both become "AB" and compare equal.
		if (ignoreCase) {
			str1 = str1.toUpperCase();
			str2 = str2.toUpperCase();
		}

		if (ignoreSpace) {
			StringBuffer sa = new StringBuffer();
			StringBuffer sb = new StringBuffer();

			char[] char1 = str1.toCharArray();
			char[] char2 = str2.toCharArray();

			// Only newline, carriage return, tab and plain space are dropped; other whitespace,
			// such as a non-breaking space, still counts.
			for (char ch1 : char1) {
				if (ch1 != '\n' && ch1 != '\r' && ch1 != '\t' && ch1 != ' ') {
					sa.append(ch1);
				}
			}
			for (char ch2 : char2) {
				if (ch2 != '\n' && ch2 != '\r' && ch2 != '\t' && ch2 != ' ') {
					sb.append(ch2);
				}
			}

			return sa.toString().equals(sb.toString());
		} else {
			return str2.equals(str1);
		}

	}

	/*
	 * 对比字符串
	 * 
	 * @param str1
	 * 
	 * @param str2
	 */
	public static boolean cmpStr(String str1, String str2) {
		// By default both whitespace and case are ignored.
		return cmpStr(str1, str2, true, true);
	}

	/*
	 * 对比指定行
	 * 
	 * @param line1
	 * 
	 * @param line2
	 * 
	 * @param ignoreSpace 忽略空格
	 * 
	 * @param ignoreCase 大小写
	 * 
	 * @return
	 */
	public static boolean cmpLine(List<String> line1, List<String> line2, boolean ignoreSpace, boolean ignoreCase) {
		if (null == line1 && null == line2) {
			return true;
		}
		if (null == line1 && null != line2) {
			return false;
		}
		if (null != line1 && null == line2) {
			return false;
		}

		// Size is checked first, so lists whose joined text happens to match, such as ["a","b"]
		// and ["a, b"], are still unequal.
		if (line1.size() != line2.size()) {
			return false;
		}

		// The lists' toString forms are compared, so with whitespace ignored the ", " between
		// elements loses its space, and ["a b"] matches ["ab"] because both become "[ab]".
		if (!TestUtil.cmpStr(line1.toString(), line2.toString(), ignoreSpace, ignoreCase)) {
			return false;
		}

		return true;
	}

	/*
	 * 对比指定行
	 * 
	 * @param line1
	 * 
	 * @param line2
	 */
	public static boolean cmpLine(List<String> line1, List<String> line2) {
		return cmpLine(line1, line2, true, true);
	}

	/*
	 * 对比两组数据
	 * 
	 * @param data1
	 * 
	 * @param data2
	 * 
	 * @param ignoreSpace 忽略空格
	 * 
	 * @param ignoreCase 大小写
	 * 
	 * @param ignoreOrder 忽略顺序
	 * 
	 * @return
	 */
	public static boolean cmpData(List<List<String>> data1, List<List<String>> data2, boolean ignoreSpace,
			boolean ignoreCase, boolean ignoreOrder) {
		if (null == data1 && null == data2) {
			return true;
		}
		if (null == data1 && null != data2) {
			return false;
		}
		if (null != data1 && null == data2) {
			return false;
		}

		// 行数必须相同
		if (data1.size() != data2.size()) {
			return false;
		}

		List<String> d1 = new ArrayList<String>();
		List<String> d2 = new ArrayList<String>();

		for (int i = 0; i < data1.size(); i++) {
			List<String> al = data1.get(i);
			List<String> bl = data2.get(i);
			// Null rows get a fixed placeholder, so they are compared as text instead of throwing.
			if (al == null) {
				d1.add("___null");
			} else {
				d1.add(al.toString());
			}
			if (bl == null) {
				d2.add("___null");
			} else {
				d2.add(bl.toString());
			}
		}

		if (ignoreOrder) {
			// 按忽略空格、大小写后的内容排序，两组的行序才一致
			Comparator<String> order = Comparator.comparing(s -> {
				// The sort key repeats the normalisation that cmpStr applies later, so rows that
				// differ only in case or spacing take the same position in both lists.
				String t = ignoreCase ? s.toUpperCase() : s;
				return ignoreSpace ? t.replaceAll("[\n\r\t ]", "") : t;
			});
			Collections.sort(d1, order);
			Collections.sort(d2, order);
		}

		// d1 and d2 hold row texts, so this final check compares their joined text once more.
		return TestUtil.cmpLine(d1, d2, ignoreSpace, ignoreCase);
	}

	/*
	 * 对比两组数据
	 * 
	 * @param data1
	 * 
	 * @param data2
	 */
	public static boolean cmpData(List<List<String>> data1, List<List<String>> data2) {
		// By default whitespace, case and row order are all ignored.
		return cmpData(data1, data2, true, true, true);
	}

	/*
	 * 测试用例各块之间的分隔线
	 */
	@Deprecated
	public static final String SPLIT = "-------------------------------";

	/**
	 * count selects the block of lines between separator lines, with the lines before the first
	 * separator as block 0; e.g. lines a, ---, b, ---, c with count 1 give "b\n". A negative or
	 * too-large count gives an empty string.
	 */
	@Deprecated
	public static String readTxt(File file, int count, String split) throws IOException {
		List<String> lines = FileUtils.readLines(file, "UTF-8");
		StringBuilder sb = new StringBuilder();
		int breakCount = 0;

		// The condition breakCount <= count stops the scan once the target block has been passed.
		for (int i = 0; i < lines.size() && breakCount <= count; i++) {
			if (count == breakCount) {
				if (lines.get(i).equals(split)) {
					// 遇到下一个分隔线，指定块读取结束
					break;
				}

				sb.append(lines.get(i)).append("\n");
			}

			// The separator that opens the target block is counted here but never appended,
			// because it is seen while breakCount is still below count.
			if (lines.get(i).equals(split)) {
				// 当前为循环这一块，但是下一次循环是下一块
				breakCount++;
			}
		}
		return sb.toString();
	}

	/**
	 * 这个方法用于：读取指定内容
	 * 
	 * @param text
	 * @param count - 指定读取哪块
	 * @param split - 分隔符（注意：找到了指定块内容后，退出循环不会把分隔线添加到sb中）
	 * @return
	 * @throws IOException
	 */
	@Deprecated
	public static String readTxt(String text, int count, String split) throws IOException {
		// Each line is trimmed, so separators still match with surrounding spaces and any "\r"
		// from CRLF text is dropped, but content lines also lose their indentation.
		String[] lines = text.split("\n");
		StringBuilder sb = new StringBuilder();
		int breakCount = 0;

		for (int i = 0; i < lines.length; i++) {
			String line = lines[i].trim();

			if (breakCount > count) {
				break;
			}

			if (count == breakCount) {
				if (line.equals(split)) {
					// 遇到下一个分隔线，指定块读取结束
					break;
				}

				sb.append(line).append("\n");
			}

			if (line.equals(split)) {
				// 当前为循环这一块，但是下一次循环是下一块
				breakCount++;
			}

		}

		return sb.toString();
	}

	@Deprecated
	public static String readTxt(File file, int count) throws IOException {
		// The deprecated SPLIT line of dashes is used as the separator.
		return readTxt(file, count, SPLIT);
	}

	@Deprecated
	public static String readTxt(String text, int count) throws IOException {
		return readTxt(text, count, SPLIT);
	}

}
