package com.alipay.json.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeUtils {
	/**
	 * A class gives itself, a parameterized type its raw class, and any other type Object.
	 */
	public static Class<?> toClass(Type type) {
		// For example, List<String> gives List.class. getRawType returns a Type, so the result
		// goes through toClass again.
		if (type instanceof ParameterizedType) {
			return toClass(((ParameterizedType) type).getRawType());
		}
		// Wildcards, type variables and generic arrays all give Object. For example, "? extends
		// Number" gives Object, not Number.
		return type instanceof Class ? (Class<?>) type : Object.class;
	}
}
