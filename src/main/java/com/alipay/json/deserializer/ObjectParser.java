package com.alipay.json.deserializer;

import com.alipay.json.util.TypeUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.alipay.JSONArray;
import org.json.alipay.JSONException;
import org.json.alipay.JSONObject;

/**
 * Chooses a deserializer for a target type by walking a fixed, ordered list.
 */
public final class ObjectParser {
	/**
	 * List order is the priority order; the first supporting deserializer that returns non-null
	 * wins.
	 */
	static List<Deserializer> deserializers = new ArrayList<Deserializer>();
	
	static {
		deserializers.add(new PrimitiveDeserializer());
		deserializers.add(new StringDeserializer());
		deserializers.add(new NumberDeserializer());
		deserializers.add(new MapDeserializer());
		deserializers.add(new EnumDeserializer());
		deserializers.add(new CollectionDeserializer());
		deserializers.add(new ArrayDeserializer());
		deserializers.add(new DateDeserializer());
	}
	@SuppressWarnings("unchecked")
	public final static <T> T deserialize(Object source, Type type) {
		// An Object (or unknown) target keeps a JSON object as a Map, an array as a List and
		// anything else as it is.
		if (TypeUtils.toClass(type) == Object.class)
			return (T) (source instanceof JSONObject ? deserialize(source, Map.class)
					: source instanceof JSONArray ? deserialize(source, List.class) : source);
		// A null result falls through to the next supporting deserializer, and null is returned if
		// none produces a value.
		for (Deserializer deserializer : deserializers) {
			if(!deserializer.supports(TypeUtils.toClass(type)))
				continue;
			Object object = deserializer.deserialize(source, type);
			if(object != null)
				return (T) object;
		}
		return null;
	}
	/**
	 * Turns a value into its JSON form through the first deserializer that supports its class and
	 * converts; other values, null among them, stay as they are.
	 */
	public final static Object convert(Object value) {
		for (Deserializer deserializer : deserializers) {
			if (value != null && deserializer instanceof ObjectDeserializer
					&& deserializer.supports(value.getClass()))
				return ((ObjectDeserializer) deserializer).convert(value);
		}
		return value;
	}
	/**
	 * Null or empty input gives null without parsing.
	 */
	public final static Object parse(String source, Type type) throws JSONException {
		Object object = null;
		if (source == null || source.length() == 0) {
			return null;
		}
		
		// The trimmed text is checked and parsed, so surrounding whitespace does not hide an
		// array or object.
		String trimmed = source.trim();

		if ((trimmed.startsWith("[")) && (trimmed.endsWith("]"))) {
			JSONArray jsonArray = new JSONArray(trimmed);
			
			object = deserialize(jsonArray, type);
		}
		else if ((trimmed.startsWith("{")) && (trimmed.endsWith("}"))) {
			JSONObject jsonObject = new JSONObject(trimmed);
			
			object = deserialize(jsonObject, type);
		} else {
			// Anything not wrapped in brackets or braces is passed on as the trimmed string
			// itself.
			object = deserialize(trimmed, type);
		}
		return object;
	}
}
