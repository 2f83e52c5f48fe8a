package com.alipay.json.deserializer;

import com.ali.fixHelper;

import java.lang.reflect.Type;

/**
 * Implements both deserializer interfaces; every method body is native, so only the signatures fix
 * its contract.
 */
public final class ArrayDeserializer implements Deserializer, ObjectDeserializer {

	static {
		fixHelper.fixfunc(new int[]{4484, 4485, 4486});
	}

	@Override
	public final native Object convert(Object object);

	@Override
	public final native boolean supports(Class<?> clazz);

	@Override
	public final native Object deserialize(Object source, Type type);
	
}
