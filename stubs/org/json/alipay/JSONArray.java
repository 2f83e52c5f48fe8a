package org.json.alipay;

/**
 * Stands for the com.alipay SDK's own copy of org.json: a JSON array. It hands on to the
 * framework's org.json.JSONArray.
 */
public class JSONArray {
	final org.json.JSONArray json;

	public JSONArray() {
		json = new org.json.JSONArray();
	}

	public JSONArray(String source) throws JSONException {
		try {
			json = new org.json.JSONArray(source);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	JSONArray(org.json.JSONArray json) {
		this.json = json;
	}

	public int length() {
		return json.length();
	}

	/**
	 * Nested objects and arrays come as this package's types; JSON null gives null.
	 */
	public Object opt(int index) {
		return wrap(json.opt(index));
	}

	public JSONArray put(Object value) {
		json.put(unwrap(value));
		return this;
	}

	@Override
	public String toString() {
		return json.toString();
	}

	static Object wrap(Object value) {
		if (value instanceof org.json.JSONObject) {
			return new JSONObject((org.json.JSONObject) value);
		}
		if (value instanceof org.json.JSONArray) {
			return new JSONArray((org.json.JSONArray) value);
		}
		// JSON null becomes null here, unlike org.json, whose opt gives JSONObject.NULL.
		return value == org.json.JSONObject.NULL ? null : value;
	}

	static Object unwrap(Object value) {
		if (value instanceof JSONObject) {
			return ((JSONObject) value).json;
		}
		return value instanceof JSONArray ? ((JSONArray) value).json : value;
	}
}
