package com.alipay.net.rpc;

import java.util.HashMap;

/**
 * Response headers by name; a repeated header keeps its values joined with ", ".
 */
public class HttpHeaders extends HashMap<String, String> {
	/**
	 * Names are case-sensitive keys, so "Content-Type" and "content-type" are separate entries. A
	 * plain put replaces the value instead of joining.
	 */
	public void add(String name, String value) {
		String old = get(name);
		// For example, "a=1" then "b=2" gives "a=1, b=2".
		put(name, old == null ? value : old + ", " + value);
	}
}
