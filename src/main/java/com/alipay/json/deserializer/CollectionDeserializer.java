/*
 * Maps Collections to and from JSONArray. deserialize picks a concrete collection for the target
 * class in createCollection, then fills it in array order. Each element is deserialized through
 * ObjectParser to the type's first type argument, or to Object for a raw type. convert walks the
 * collection and converts each item through ObjectParser.
 */
package com.alipay.json.deserializer;

import com.ali.fixHelper;
import com.alipay.json.util.TypeUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

import org.json.alipay.JSONArray;

@SuppressWarnings("unchecked")
public final class CollectionDeserializer implements Deserializer, ObjectDeserializer {

	static {
		fixHelper.fixfunc(new int[]{4420, 4421, 4422});
	}

	@Override
	public final Object convert(Object object) {
		JSONArray json = new JSONArray();
		for (Object item : (Collection<?>) object)
			json.put(ObjectParser.convert(item));
		return json;
	}

	@Override
	public final boolean supports(Class<?> clazz) {
		return Collection.class.isAssignableFrom(clazz);
	}

	@Override
	public final Object deserialize(Object source, Type type) {
		if (!(source instanceof JSONArray))
			return null;
		// List<Integer> gives Integer items. A raw List gives Object, so nested objects stay as
		// Maps and Lists.
		Type itemType = type instanceof ParameterizedType
				? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
		Collection<Object> dest = createCollection(TypeUtils.toClass(type), type);
		JSONArray json = (JSONArray) source;
		for (int i = 0; i < json.length(); i++)
			dest.add(ObjectParser.deserialize(json.opt(i), itemType));
		return dest;
	}
	
	private static Collection<Object> createCollection(Class<?> clazz, Type type) {
		Collection<Object> dest;
		// This test must come first: AbstractCollection can hold a HashSet, so the next branch
		// would otherwise pick a set.
		if (clazz == AbstractCollection.class) {
			dest = new ArrayList<Object>();
		} else if (clazz.isAssignableFrom(HashSet.class)) {
			dest = new HashSet<Object>();
		} else if (clazz.isAssignableFrom(LinkedHashSet.class)) {
			dest = new LinkedHashSet<Object>();
		} else if (clazz.isAssignableFrom(TreeSet.class)) {
			dest = new TreeSet<Object>();
		} else if (clazz.isAssignableFrom(ArrayList.class)) {
			dest = new ArrayList<Object>();
		} else if (clazz.isAssignableFrom(EnumSet.class)) {
			Type itemType;
			if (type instanceof ParameterizedType) {
				itemType = ((ParameterizedType)type).getActualTypeArguments()[0];
			} else {
				itemType = Object.class;
			}
			// EnumSet has no public constructor, so an empty one is made from the element type;
			// EnumSet<Color> gives noneOf(Color.class).
			dest = EnumSet.noneOf((Class<Enum>) itemType);
		} else {
			try {
				// Any other class needs a public no-argument constructor; an interface or a class
				// without one ends in IllegalArgumentException.
				dest = (Collection<Object>) clazz.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException("create instane error, class "
												   + clazz.getName());
			}
		}
		return dest;
	}
	
}
