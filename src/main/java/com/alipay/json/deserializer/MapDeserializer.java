/*
 * Maps java.util.Map values to and from JSONObject. convert turns each key into its string form
 * and each value through ObjectParser.convert. deserialize makes a map fitting the target type in
 * createMap, then walks the object's keys, deserializing each key to the first type argument and
 * each value to the second. createMap first checks exact classes, then unwraps a parameterized
 * type to its raw class, and otherwise instantiates a concrete class.
 */
package com.alipay.json.deserializer;

import com.ali.fixHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.json.alipay.JSONObject;

@SuppressWarnings("unchecked")
public final class MapDeserializer implements Deserializer, ObjectDeserializer {

	static {
		fixHelper.fixfunc(new int[]{4295, 4296, 4297});
	}

	@Override
	public final Object convert(Object object) {
		Map<String, Object> json = new HashMap<String, Object>();
		for (Map.Entry<?, ?> entry : ((Map<?, ?>) object).entrySet())
			json.put(String.valueOf(entry.getKey()), ObjectParser.convert(entry.getValue()));
		return new JSONObject(json);
	}

	@Override
	public final boolean supports(Class<?> clazz) {
		return Map.class.isAssignableFrom(clazz);
	}

	@Override
	public final Object deserialize(Object source, Type type) {
		if (!(source instanceof JSONObject))
			return null;
		// Keys and values take the type's arguments; a raw map keeps both as they come.
		Type[] types = type instanceof ParameterizedType
				? ((ParameterizedType) type).getActualTypeArguments() : new Type[] { Object.class, Object.class };
		Map<Object, Object> map = createMap(type);
		JSONObject json = (JSONObject) source;
		for (Iterator<String> keys = json.keys(); keys.hasNext();) {
			String key = keys.next();
			// For Map<Integer, String>, key "7" reaches NumberDeserializer and becomes 7, while
			// its value stays text.
			map.put(ObjectParser.deserialize(key, types[0]), ObjectParser.deserialize(json.opt(key), types[1]));
		}
		return map;
	}
	
	private static Map<Object, Object> createMap(Type type) {
		Map<Object, Object> map;

		// The tests compare exact classes, so Properties and its superclass Hashtable each get
		// their own.
		if (type == Properties.class) {
			map = new Properties();
		} else if (type == Hashtable.class) {
			map = new Hashtable<Object, Object>();
		} else if (type == IdentityHashMap.class) {
			map = new IdentityHashMap<Object, Object>();
		} else if (type == SortedMap.class
				|| type == TreeMap.class) {
			// The sorted and concurrent interfaces get TreeMap and ConcurrentHashMap as their
			// concrete classes.
			map = new TreeMap<Object, Object>();
		} else if (type == ConcurrentMap.class
				|| type == ConcurrentHashMap.class) {
			map = new ConcurrentHashMap<Object, Object>();
		} else if (type == Map.class
				|| type == HashMap.class) {
			map = new HashMap<Object, Object>();
		} else if (type == LinkedHashMap.class) {
			map = new LinkedHashMap<Object, Object>();
		}
		else if (type instanceof ParameterizedType) {
			ParameterizedType parameterizedType = (ParameterizedType) type;

			// Map<String, Integer> gives a HashMap here. Other raw classes go back through
			// createMap, so TreeMap<K, V> gives a TreeMap.
			Class<?> rawClass = (Class<?>) parameterizedType.getRawType();
			if (rawClass == Map.class) {
				map = new HashMap<Object, Object>();
			} else if (rawClass == ConcurrentMap.class) {
				map = new ConcurrentHashMap<Object, Object>();
			} else {
				map = createMap(rawClass);
			}
		} else {
			Class<Map<Object, Object>> clazz = (Class<Map<Object, Object>>) type;
			// Interfaces not listed above, such as NavigableMap, cannot be instantiated and are
			// rejected.
			if (clazz.isInterface()) {
				throw new IllegalArgumentException("unsupport type "
						+ type);
			}

			try {
				// A concrete class needs an accessible no-argument constructor; a failure is
				// wrapped with its cause.
				map = clazz.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException("unsupport type "
						+ type, e);
			}
		}

		return map;
	}
	
}
