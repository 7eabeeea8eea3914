/*
 * Converts a parsed value into this package's array or object wrappers.
 */
package com.hh.frame.json;

/**
 * json值，包装minimal-json的JsonValue
 */
public class JsonValue {

	private final com.eclipsesource.json.JsonValue value;

	JsonValue(com.eclipsesource.json.JsonValue value) {
		this.value = value;
	}

	/**
	 * 当作json数组
	 */
	public JsonArray asArray() {
		// Throws when the value is not an array. The wrapper holds the same underlying value.
		return new JsonArray(value.asArray());
	}

	/**
	 * 当作json对象
	 */
	public JsonObject asObject() {
		return new JsonObject(value.asObject());
	}

}
