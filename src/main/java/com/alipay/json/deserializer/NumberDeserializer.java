/*
 * Converts JSON values to Number subclasses by parsing their text as a BigDecimal and narrowing it
 * to the target class. convert leaves numbers unchanged, since JSON holds them directly.
 */
package com.alipay.json.deserializer;

import com.ali.fixHelper;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Implements both deserializer interfaces; its supports, deserialize and convert methods below fix
 * its contract.
 */
public final class NumberDeserializer implements Deserializer, ObjectDeserializer {

	static {
		fixHelper.fixfunc(new int[]{4400, 4401, 4402});
	}

	@Override
	public final Object convert(Object object) {
		return object;
	}

	@Override
	public final boolean supports(Class<?> clazz) {
		return Number.class.isAssignableFrom(clazz);
	}

	@Override
	public final Object deserialize(Object source, Type type) {
		BigDecimal number;
		try {
			// Parsing the text accepts numbers and numeric strings alike, so 42 and " 42 " both
			// parse. Anything else, null included, gives null.
			number = new BigDecimal(String.valueOf(source).trim());
		} catch (NumberFormatException e) {
			return null;
		}
		// Primitive types come here from PrimitiveDeserializer and get the same values boxed.
		Class<?> clazz = (Class<?>) type;
		if (clazz == int.class || clazz == Integer.class)
			return number.intValue();
		if (clazz == long.class || clazz == Long.class)
			return number.longValue();
		if (clazz == double.class || clazz == Double.class)
			return number.doubleValue();
		if (clazz == float.class || clazz == Float.class)
			return number.floatValue();
		if (clazz == short.class || clazz == Short.class)
			return number.shortValue();
		if (clazz == byte.class || clazz == Byte.class)
			return number.byteValue();
		if (clazz == BigInteger.class)
			return number.toBigInteger();
		// An unlisted target such as BigDecimal or Number gets the BigDecimal itself, because it
		// is an instance of them; AtomicInteger gives null.
		return clazz.isInstance(number) ? number : null;
	}
	
}
