/*
 * Reads typed properties from a wrapped JSON object, returning null when a key is absent.
 */
package com.hh.frame.json;

/**
 * json对象，包装minimal-json的JsonObject
 */
public class JsonObject {

	private final com.eclipsesource.json.JsonObject object;

	JsonObject(com.eclipsesource.json.JsonObject object) {
		this.object = object;
	}

	/**
	 * 取布尔值；没有该属性或其值为null时返回null
	 */
	public Boolean getBoolean(String name) {
		com.eclipsesource.json.JsonValue v = object.get(name);
		// The isNull check comes first because asBoolean rejects any non-boolean value, including
		// JSON null.
		return v == null || v.isNull() ? null : v.asBoolean();
	}

	/**
	 * 取字符串；没有该属性时返回null
	 */
	public String getString(String name) {
		// The default applies only to an absent key. A present non-string value is passed to
		// asString.
		return object.getString(name, null);
	}

}
