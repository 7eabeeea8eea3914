/*
 * Constant names are matched case-sensitively against the URL subprotocol in DriverUtil.getDbType.
 */
package com.hh.frame.common.base;

/**
 * 数据库类型，名称即jdbc url的子协议
 */
public enum DBTypeEnum {
	mysql, oracle, postgresql, sqlserver
}
