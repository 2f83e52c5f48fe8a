package org.json.alipay;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stands for the com.alipay SDK's own copy of org.json: a JSON object. It hands on to the
 * framework's org.json.JSONObject.
 */
public class JSONObject {
	final org.json.JSONObject json;

	public JSONObject(String source) throws JSONException {
		try {
			json = new org.json.JSONObject(source);
		} catch (org.json.JSONException e) {
			throw new JSONException(e.getMessage());
		}
	}

	/**
	 * Values may be this package's objects and arrays.
	 */
	public JSONObject(Map<String, Object> map) {
		Map<String, Object> plain = new HashMap<String, Object>();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			plain.put(entry.getKey(), JSONArray.unwrap(entry.getValue()));
		}
		json = new org.json.JSONObject(plain);
	}

	JSONObject(org.json.JSONObject json) {
		this.json = json;
	}

	public Iterator<String> keys() {
		return json.keys();
	}

	/**
	 * Nested objects and arrays come as this package's types; a missing key or JSON null gives
	 * null.
	 */
	public Object opt(String key) {
		return JSONArray.wrap(json.opt(key));
	}

	@Override
	public String toString() {
		return json.toString();
	}
}
