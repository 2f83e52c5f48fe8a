/*
 * Handles primitive types plus Boolean and Character, and passes the numeric ones on to
 * NumberDeserializer.
 */
package com.alipay.json.deserializer;

import com.ali.fixHelper;

import java.lang.reflect.Type;

/**
 * Implements both deserializer interfaces; its supports, deserialize and convert methods below fix
 * its contract.
 */
public final class PrimitiveDeserializer implements Deserializer, ObjectDeserializer {

	static {
		fixHelper.fixfunc(new int[]{4205, 4206, 4207});
	}

	@Override
	public final Object convert(Object object) {
		return object;
	}

	@Override
	public final boolean supports(Class<?> clazz) {
		return clazz.isPrimitive() || clazz == Boolean.class || clazz == Character.class;
	}

	@Override
	public final Object deserialize(Object source, Type type) {
		String text = String.valueOf(source);
		if (source == null)
			return null;
		if (type == boolean.class || type == Boolean.class)
			return Boolean.valueOf(text);
		if (type == char.class || type == Character.class)
			return text.length() == 1 ? text.charAt(0) : null;
		return new NumberDeserializer().deserialize(source, type);
	}
	
}
