package com.alipay.json.deserializer;

/**
 * The other way round: turns a value of a supported class into its JSON form.
 */
public interface ObjectDeserializer {
	/**
	 * This is the reverse of Deserializer.deserialize for the same class.
	 */
	Object convert(Object object);
}
