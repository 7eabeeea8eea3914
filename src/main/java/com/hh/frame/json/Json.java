package com.hh.frame.json;

/**
 * json解析入口，解析交给minimal-json
 */
public class Json {

	/**
	 * 解析json字符串
	 * 
	 * @param string json文本
	 * @return
	 */
	public static JsonValue parse(String string) {
		// Malformed text throws minimal-json's unchecked ParseException, which is not wrapped
		// here.
		return new JsonValue(com.eclipsesource.json.Json.parse(string));
	}

}
