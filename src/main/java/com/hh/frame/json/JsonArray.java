/*
 * Lets the wrapped array be used in for-each loops as JsonValue elements.
 */
package com.hh.frame.json;

import java.util.Iterator;

/**
 * json数组，包装minimal-json的JsonArray
 */
public class JsonArray implements Iterable<JsonValue> {

	private final com.eclipsesource.json.JsonArray array;

	JsonArray(com.eclipsesource.json.JsonArray array) {
		this.array = array;
	}

	@Override
	public Iterator<JsonValue> iterator() {
		// Each element is wrapped lazily as the iterator advances.
		return array.values().stream().map(JsonValue::new).iterator();
	}

}
