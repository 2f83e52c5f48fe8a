package com.alipay.json.deserializer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectParserTest {
	enum Color { RED, GREEN }

	/**
	 * These fields are never assigned; they exist only so type() can read their generic types.
	 */
	Map<String, List<Integer>> scores;
	TreeMap<Integer, EnumSet<Color>> colors;

	/**
	 * getGenericType keeps type arguments a class literal loses, such as Map<String,
	 * List<Integer>>.
	 */
	private Type type(String field) throws Exception {
		return getClass().getDeclaredField(field).getGenericType();
	}

	@Test
	public void parsesNestedJsonIntoTheRequestedTypes() throws Exception {
		// Strings and fractions are coerced to Integer: "2" gives 2 and 3.7 gives 3. Spaces around
		// the JSON are allowed.
		Map<String, List<Integer>> scores = (Map<String, List<Integer>>) ObjectParser.parse(
				" {\"a\": [1, \"2\", 3.7], \"b\": []} ", type("scores"));
		assertEquals(Arrays.asList(1, 2, 3), scores.get("a"));
		assertEquals(Collections.emptyList(), scores.get("b"));

		// Map keys are parsed to Integer; enum elements come by name or by ordinal (0 is RED), and
		// EnumSet prints in declaration order.
		assertEquals("{2=[RED, GREEN]}", ObjectParser.parse("{\"2\": [\"GREEN\", 0]}", type("colors")).toString());
		assertArrayEquals(new long[] { 5, 6 }, (long[]) ObjectParser.parse("[5, \"6\"]", long[].class));
		// A numeric string becomes a Date of that many milliseconds.
		assertArrayEquals(new Date[] { new Date(15L) }, (Date[]) ObjectParser.parse("[\"15\"]", Date[].class));
		// With a raw Map the values keep their JSON shape: nested maps, lists and null.
		assertEquals("{x={y=[1, z, null]}}", ObjectParser.parse("{\"x\": {\"y\": [1, \"z\", null]}}", Map.class).toString());
	}

	@Test
	public void convertsScalarsToPrimitivesWrappersAndEnums() throws Exception {
		assertEquals(42, (int) (Integer) ObjectParser.parse("42", int.class));
		assertEquals(Boolean.TRUE, ObjectParser.parse("true", Boolean.class));
		assertEquals('x', (char) (Character) ObjectParser.parse("x", char.class));
		assertEquals(Color.GREEN, ObjectParser.parse("GREEN", Color.class));
		// An unknown enum name and a non-number give null, not an exception.
		assertNull(ObjectParser.parse("BLUE", Color.class));
		assertNull(ObjectParser.parse("abc", Integer.class));
	}

	@Test
	public void unsupportedTypesAndEmptyInputGiveNull() throws Exception {
		assertNull(ObjectParser.parse(null, Map.class));
		// Blank input counts as empty.
		assertNull(ObjectParser.parse("  ", Map.class));
		// Thread is not a type the parser fills.
		assertNull(ObjectParser.parse("{\"a\": 1}", Thread.class));
		// An array where an object is wanted gives null; only broken JSON throws.
		assertNull(ObjectParser.parse("[1]", Map.class));
	}

	@Test(expected = JSONException.class)
	public void brokenJsonThrows() throws Exception {
		// A key with no value is a syntax error.
		ObjectParser.parse("{\"a\": }", Map.class);
	}

	@Test
	public void convertsValuesToJson() {
		Object json = ObjectParser.convert(new Object[] { "bob", new int[] { 1, 2 },
				Collections.singletonMap("at", new Date(7L)), Arrays.asList(true, null) });
		// A Date is written as its milliseconds, and a null list element stays null.
		assertEquals("[\"bob\",[1,2],{\"at\":7},[true,null]]", json.toString());
	}
}
