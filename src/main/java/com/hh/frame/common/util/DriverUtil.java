/*
 * Derives the database type from a connection's URL.
 */
package com.hh.frame.common.util;

import org.apache.commons.lang3.EnumUtils;
import org.apache.commons.lang3.StringUtils;

import com.hh.frame.common.base.DBTypeEnum;
import com.hh.frame.common.base.JdbcBean;

/**
 * 数据库驱动相关
 */
public class DriverUtil {

	/**
	 * 由jdbc url的子协议（jdbc:xxx:）得到数据库类型；url为空或类型未知时返回null
	 * 
	 * @param jdbc
	 * @return
	 */
	public static DBTypeEnum getDbType(JdbcBean jdbc) {
		return EnumUtils.getEnum(DBTypeEnum.class, StringUtils.substringBetween(jdbc.getUrl(), ":"));
	}

}
