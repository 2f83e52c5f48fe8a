package com.alipay.json.deserializer;

import com.ali.fixHelper;

import java.lang.reflect.Type;

/**
 * Implements both deserializer interfaces; every method body is native, so only the signatures fix
 * its contract.
 */
public final class StringDeserializer implements Deserializer, ObjectDeserializer {

	static {
		fixHelper.fixfunc(new int[]{4452, 4453, 4454});
	}

	@Override
	public final native Object convert(Object object);

	@Override
	public final native boolean supports(Class<?> clazz);

	@Override
	public final native Object deserialize(Object source, Type type);
	
}
