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
	public final boolean supports(Class<?> clazz) {
		return clazz.isEnum();
	}

	@Override
	public final Object deserialize(Object source, Type type) {
		// A constant is found by its name, or by its ordinal when the source is a number.
		for (Object constant : ((Class<?>) type).getEnumConstants()) {
			Enum<?> item = (Enum<?>) constant;
			if (item.name().equals(String.valueOf(source))
					|| source instanceof Number && ((Number) source).intValue() == item.ordinal())
				return item;
		}
		return null;
	}
	
}
