/*
 * Checks how JDBC settings are picked from a config file: the bundled default file, or
 * jdbc_test.json named with this class. An entry is selected by database type, and
 * curSessionSchema is expected to hold the schema in the form SQL needs.
 */
package com.hh.frame.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.io.IOException;

import org.junit.Test;

import com.hh.frame.common.base.DBTypeEnum;
import com.hh.frame.common.base.JdbcBean;

public class FrameTestUtilTest {

	private static final String FILE = "jdbc_test.json";

	@Test
	public void bundledFile() throws IOException {
		// With no arguments, the postgresql entry is expected.
		assertEquals("jdbc:postgresql://localhost:5432/test", FrameTestUtil.getJdbcBean().getUrl());
		assertEquals("jdbc:sqlserver://localhost:1433;databaseName=test",
				FrameTestUtil.getJdbcBean(DBTypeEnum.sqlserver).getUrl());
	}

	@Test
	public void schemaPerDatabase() throws IOException {
		// oracle quotes lowercase scott, postgresql quotes mixed-case MyData, and mysql leaves
		// MyData bare, as SqlStrUtil.toProperDbObjName does.
		assertSchema("\"scott\"", "scott", FrameTestUtil.getJdbcBean(DBTypeEnum.oracle, getClass(), FILE));
		assertSchema("\"MyData\"", "MyData", FrameTestUtil.getJdbcBean(DBTypeEnum.postgresql, getClass(), FILE));
		assertSchema("MyData", "MyData", FrameTestUtil.getJdbcBean(DBTypeEnum.mysql, getClass(), FILE));
		// With no type given, the chosen entry's schema Scott must come back quoted.
		assertSchema("\"Scott\"", "Scott", FrameTestUtil.getJdbcBean(getClass(), FILE));
	}

	@Test
	public void notFound() throws IOException {
		// A type that has no entry in the file yields null, while a file that does not exist
		// raises IOException.
		assertNull(FrameTestUtil.getJdbcBean(DBTypeEnum.sqlserver, getClass(), FILE));
		assertThrows(IOException.class, () -> FrameTestUtil.getJdbcBean(getClass(), "missing.json"));
	}

	private static void assertSchema(String curSessionSchema, String schema, JdbcBean jdbc) {
		assertEquals(curSessionSchema, jdbc.getCurSessionSchema());
		assertEquals(schema, jdbc.getSchema());
	}

}
