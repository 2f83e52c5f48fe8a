/*
 * Maps Java arrays to and from JSONArray element by element. Each element passes back through
 * ObjectParser, so nested values reach their own deserializer.
 */
package com.alipay.json.deserializer;

import com.ali.fixHelper;

import java.lang.reflect.Array;
import java.lang.reflect.Type;

import org.json.alipay.JSONArray;

/**
 * Implements both deserializer interfaces; its supports, deserialize and convert methods below fix
 * its contract.
 */
public final class ArrayDeserializer implements Deserializer, ObjectDeserializer {

	static {
		fixHelper.fixfunc(new int[]{4484, 4485, 4486});
	}

	@Override
	public final Object convert(Object object) {
		JSONArray json = new JSONArray();
		// Array.getLength and Array.get also work on primitive arrays, so an int[] converts with
		// each element boxed.
		for (int i = 0; i < Array.getLength(object); i++)
			json.put(ObjectParser.convert(Array.get(object, i)));
		return json;
	}

	@Override
	public final boolean supports(Class<?> clazz) {
		return clazz.isArray();
	}

	@Override
	public final Object deserialize(Object source, Type type) {
		if (!(source instanceof JSONArray))
			return null;
		JSONArray json = (JSONArray) source;
		// The target must be a Class; its component type gives the element class, so String[]
		// gives String.
		Class<?> itemClass = ((Class<?>) type).getComponentType();
		Object array = Array.newInstance(itemClass, json.length());
		for (int i = 0; i < json.length(); i++)
			Array.set(array, i, ObjectParser.deserialize(json.opt(i), itemClass));
		return array;
	}
	
}
