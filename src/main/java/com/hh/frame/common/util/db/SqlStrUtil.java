/*
 * Adapts object names to each database's case-folding rule for unquoted identifiers.
 */
package com.hh.frame.common.util.db;

import com.hh.frame.common.base.DBTypeEnum;

/**
 * sql字符串处理
 */
public class SqlStrUtil {

	/**
	 * 转为该数据库sql中应写的对象名：oracle不加引号时转大写、postgresql转小写，与之不同的名称用双引号括住；已有双引号的原样返回
	 * 
	 * @param name 对象名
	 * @param type 数据库类型
	 * @return
	 */
	public static String toProperDbObjName(String name, DBTypeEnum type) {
		// name must not be null.
		if (name.startsWith("\"") && name.endsWith("\"")) {
			return name;
		}
		String folded;
		if (type == DBTypeEnum.oracle) {
			folded = name.toUpperCase();
		} else if (type == DBTypeEnum.postgresql) {
			folded = name.toLowerCase();
		} else {
			// mysql, sqlserver and a null type all return the name unchanged.
			return name;
		}
		// For oracle, "scott" folds to "SCOTT", which differs, so it becomes "\"scott\"". "SCOTT"
		// stays bare.
		return folded.equals(name) ? name : "\"" + name + "\"";
	}

}
