package com.alipay.json.deserializer;

import com.ali.fixHelper;

import java.lang.reflect.Type;
import java.util.Date;

/**
 * Implements both deserializer interfaces; its supports, deserialize and convert methods below fix
 * its contract.
 */
public final class DateDeserializer implements Deserializer, ObjectDeserializer {

	static {
		fixHelper.fixfunc(new int[]{4285, 4286, 4287});
	}

	@Override
	public final Object convert(Object object) {
		return ((Date) object).getTime();
	}

	@Override
	public final boolean supports(Class<?> clazz) {
		return clazz == Date.class;
	}

	@Override
	public final Object deserialize(Object source, Type type) {
		// Milliseconds since the epoch, as a number or as numeric text.
		Long time = ObjectParser.deserialize(source, Long.class);
		return time == null ? null : new Date(time);
	}
	
}
