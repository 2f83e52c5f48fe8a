package com.alipay.json.deserializer;

import com.ali.fixHelper;

import java.lang.reflect.Type;

/**
 * Implements both deserializer interfaces; its supports, deserialize and convert methods below fix
 * its contract.
 */
public final class StringDeserializer implements Deserializer, ObjectDeserializer {

	static {
		fixHelper.fixfunc(new int[]{4452, 4453, 4454});
	}

	@Override
	public final Object convert(Object object) {
		return object;
	}

	@Override
	public final boolean supports(Class<?> clazz) {
		return clazz == String.class;
	}

	@Override
	public final Object deserialize(Object source, Type type) {
		return source == null ? null : source.toString();
	}
	
}
