package com.alipay.json.deserializer;

import java.lang.reflect.Type;

/**
 * Turns a JSON value (JSON object, JSON array, string, number or boolean) into a value of a
 * requested type.
 */
public interface Deserializer {
	/**
	 * Whether this deserializer makes values of the class.
	 */
	boolean supports(Class<?> clazz);

	/**
	 * Gives null when the source cannot become the type.
	 */
	Object deserialize(Object source, Type type);
}
