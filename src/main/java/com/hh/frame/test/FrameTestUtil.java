/*
 * Loads a JSON array of connection descriptions from a classpath resource and turns one entry into
 * a JdbcBean for tests. It picks either the first entry flagged active or the first whose
 * driver-derived database type matches the one asked for. The chosen bean then has its schema
 * normalised into two forms: a session form prepared for that database and a plain form with no
 * surrounding quotes.
 */
package com.hh.frame.test;

import com.hh.frame.common.base.DBTypeEnum;
import com.hh.frame.common.base.JdbcBean;
import com.hh.frame.common.util.ClassLoadUtil;
import com.hh.frame.common.util.DriverUtil;
import com.hh.frame.common.util.db.SqlStrUtil;
import com.hh.frame.json.Json;
import com.hh.frame.json.JsonArray;
import com.hh.frame.json.JsonObject;
import com.hh.frame.json.JsonValue;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

public class FrameTestUtil {

	public static final String JSON_FILE_NAME = "jdbc_all.json";

	/**
	 * 读取jdbc_all.json文件，将有指定active:true的那一行转化为JdbcBean
	 * 
	 * @return
	 * @throws IOException
	 */
	public static JdbcBean getJdbcBean() throws IOException {
		// Both nulls select the two-argument overload with no class and no file name, so the
		// default jdbc_all.json is read through this class.
		return getJdbcBean(null, null);
	}

	/**
	 * 读取配置文件，dbtype为空时将有指定active:true的那一行转化为JdbcBean，否则取第一条数据库类型为dbtype的那一行；找不到时返回null
	 * 
	 * @param dbtype 数据库类型，为空时按active查找
	 * @return
	 * @throws IOException
	 */
	public static JdbcBean getJdbcBean(DBTypeEnum dbtype, Class<?> c, String jsonFileName) throws IOException {
		String json;
		// A custom file is used only when both the loading class and the name are given; if only
		// one of them is given, the default resource is read.
		if (c != null && jsonFileName != null) {
			// 使用自定义配置文件（保证文件格式完全相同）
			json = ClassLoadUtil.loadTextRes(c, jsonFileName);
		} else {
			json = ClassLoadUtil.loadTextRes(FrameTestUtil.class, JSON_FILE_NAME);
		}
		// The resource must hold a top-level JSON array whose elements are objects.
		JsonArray connInfoArr = Json.parse(json).asArray();

		JdbcBean jdbc = null;
		for (JsonValue jsonValue : connInfoArr) {
			JsonObject itemObj = jsonValue.asObject();

			// 尝试反序列化
			jdbc = JdbcBean.toJdbc(itemObj);
			// With no type, only the active flag decides: rows without "active" or with false are
			// skipped, and the first active row wins.
			if (dbtype == null) {
				// 判断这一行是否设置了active:true
				Boolean active = itemObj.getBoolean("active");
				if (active != null && active) {
					// 这里是需要特殊处理的属性
					handlerJdbcBean(jdbc);
					return jdbc;
				}
				continue;
			}
			// With a type given, the active flag is ignored and the first row whose driver-derived
			// type equals dbtype is returned.
			if (DriverUtil.getDbType(jdbc) == dbtype) {
				// 这里是需要特殊处理的属性
				handlerJdbcBean(jdbc);
				return jdbc;
			}
		}

		// Reached on an empty array or when no row matches.
		return null;
	}

	/**
	 * 读取指定的配置文件，将有指定active:true的那一行转化为JdbcBean
	 * 
	 * @param c 用于加载资源的类
	 * @param jsonFileName 配置文件名
	 * @return
	 * @throws IOException
	 */
	public static JdbcBean getJdbcBean(Class<?> c, String jsonFileName) throws IOException {
		JdbcBean jdbcBean = getJdbcBean(null, c, jsonFileName);
		handlerJdbcBean(jdbcBean);
		return jdbcBean;
	}

	/**
	 * 读取jdbc_all.json文件，将第一条数据库类型为dbtype的那一行转化为JdbcBean
	 * 
	 * @param dbtype 数据库类型
	 * @return
	 * @throws IOException
	 */
	public static JdbcBean getJdbcBean(DBTypeEnum dbtype) throws IOException {
		JdbcBean jdbcBean = getJdbcBean(dbtype, null, null);
		handlerJdbcBean(jdbcBean);
		return jdbcBean;
	}

	/**
	 * 这里是需要特殊处理的属性
	 * 
	 * @param jdbcBean
	 */
	private static void handlerJdbcBean(JdbcBean jdbcBean) {
		if (jdbcBean == null) {
			return;
		}
		// The type is derived from the bean itself, so the schema name is prepared for that
		// database.
		DBTypeEnum dbTypeEnum = DriverUtil.getDbType(jdbcBean);
		// 当前schema
		String schema = jdbcBean.getSchema();
		// 当前session需要用的schema：有小写的字符串、以及需要用双引号括住，才需要再进行处理
		if (StringUtils.isNotBlank(schema)) {
			schema = schema.trim();
			schema = SqlStrUtil.toProperDbObjName(schema, dbTypeEnum);
		}
		// The session schema keeps whatever form toProperDbObjName returned, quotes included; a
		// blank schema is passed through untouched.
		jdbcBean.setCurSessionSchema(schema);

		// 处理一下schema
		if (StringUtils.isNotBlank(schema) && schema.startsWith("\"") && schema.endsWith("\"")) {
			// Example: a session schema of "\"MySchema\"" leaves schema as MySchema, so the bare
			// name and the quoted name are both available.
			jdbcBean.setSchema(schema.substring(1, schema.length() - 1));
		} else {
			jdbcBean.setSchema(schema);
		}
	}

	/**
	 * -Dfile.encoding=UTF-8
	 */
	public static void main(String[] args) throws IOException {
		System.out.println(getJdbcBean(DBTypeEnum.sqlserver));
	}

}
