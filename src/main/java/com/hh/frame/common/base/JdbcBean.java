/*
 * Holds connection settings read from one JSON config entry. schema is the configured name as
 * written. curSessionSchema starts null and is set separately, for example to the name quoted for
 * SQL.
 */
package com.hh.frame.common.base;

import com.hh.frame.json.JsonObject;

/**
 * 数据库连接信息
 */
public class JdbcBean {

	private String url;
	private String user;
	private String password;
	private String schema;
	/** 当前session需要用的schema */
	private String curSessionSchema;

	/**
	 * 由配置文件的一行转化为JdbcBean
	 * 
	 * @param obj 含url、user、password、schema
	 * @return
	 */
	public static JdbcBean toJdbc(JsonObject obj) {
		// Any absent key leaves its field null. curSessionSchema is never read from the JSON.
		JdbcBean jdbc = new JdbcBean();
		jdbc.url = obj.getString("url");
		jdbc.user = obj.getString("user");
		jdbc.password = obj.getString("password");
		jdbc.schema = obj.getString("schema");
		return jdbc;
	}

	public String getUrl() {
		return url;
	}

	public String getUser() {
		return user;
	}

	public String getPassword() {
		return password;
	}

	public String getSchema() {
		return schema;
	}

	public void setSchema(String schema) {
		this.schema = schema;
	}

	public String getCurSessionSchema() {
		return curSessionSchema;
	}

	/**
	 * The tests expect the form that SqlStrUtil produces, such as "\"scott\"" for schema scott on
	 * oracle.
	 */
	public void setCurSessionSchema(String curSessionSchema) {
		this.curSessionSchema = curSessionSchema;
	}

	@Override
	public String toString() {
		return "JdbcBean [url=" + url + ", user=" + user + ", password=" + password + ", schema=" + schema
				+ ", curSessionSchema=" + curSessionSchema + "]";
	}

}
