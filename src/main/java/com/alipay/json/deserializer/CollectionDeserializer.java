package com.alipay.json.deserializer;

import com.ali.fixHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.TreeSet;

@SuppressWarnings("unchecked")
public final class CollectionDeserializer implements Deserializer, ObjectDeserializer {

	static {
		fixHelper.fixfunc(new int[]{4420, 4421, 4422});
	}

	@Override
	public final native Object convert(Object object);

	@Override
	public final native boolean supports(Class<?> clazz);

	@Override
	public final native Object deserialize(Object source, Type type);
	
	/**
	 * Picks a concrete collection for the requested class, trying the checks in order so the first
	 * match wins.
	 */
	private static Collection<Object> createCollection(Class<?> clazz, Type type) {
		Collection<Object> dest;
		// Compared by identity: AbstractCollection is abstract, so it needs an explicit concrete
		// choice.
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
			// With a raw type the element type is Object, and noneOf then fails because Object is
			// not an enum.
			dest = EnumSet.noneOf((Class<Enum>) itemType);
		} else {
			try {
				// Needs a public no-arg constructor; any failure is rethrown without its cause.
				dest = (Collection<Object>) clazz.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException("create instane error, class "
												   + clazz.getName());
			}
		}
		return dest;
	}
	
}
