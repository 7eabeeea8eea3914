/*
 * Reads a whole class-path resource as UTF-8 text and reports a missing resource with an exception
 * rather than null.
 */
package com.hh.frame.common.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 类路径资源加载
 */
public class ClassLoadUtil {

	/**
	 * 通过类c加载资源name的UTF-8文本（相对c所在包，以/开头时从类路径根开始）
	 * 
	 * @param c 用于加载资源的类
	 * @param name 资源名
	 * @return
	 * @throws IOException 找不到资源时为FileNotFoundException
	 */
	public static String loadTextRes(Class<?> c, String name) throws IOException {
		try (InputStream in = c.getResourceAsStream(name)) {
			// getResourceAsStream gives null for a missing resource. That case is turned into
			// FileNotFoundException so callers never receive a null string.
			if (in == null) {
				throw new FileNotFoundException(name);
			}
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

}
