package com.alipay.json.deserializer;

import com.ali.fixHelper;

import java.lang.reflect.Type;

/**
 * Implements only Deserializer, unlike its siblings, so it offers no convert method.
 */
public final class EnumDeserializer implements Deserializer {

	static {
		fixHelper.fixfunc(new int[]{4152, 4153});
	}

	@Override
	public final native boolean supports(Class<?> clazz);

	@Override
	public final native Object deserialize(Object source, Type type);
	
}
