package org.android.agoo.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignHelperTest {
	private static String sign(String url, Map<String, String> params) {
		return SignHelper.generatorSign(RuntimeEnvironment.getApplication(), url, params, "ch", "com.example");
	}

	@Test
	public void parametersInAnotherOrderGiveTheSameSignatureAndAChangedOneAnother() {
		Map<String, String> ab = new LinkedHashMap<String, String>();
		ab.put("a", "1");
		ab.put("b", "2");
		Map<String, String> ba = new LinkedHashMap<String, String>();
		ba.put("b", "2");
		ba.put("a", "1");
		Map<String, String> changed = new LinkedHashMap<String, String>(ab);
		changed.put("a", "3");
		// The signature holds the time in seconds: try until two calls fall within one second.
		String first = null;
		String second = null;
		String other = null;
		// other is signed between first and second, so once those two match all three fell in one
		// second and other differs only by the changed value of a.
		for (int i = 0; i < 10 && (first == null || !first.equals(second)); i++) {
			// The query and the map list their keys in another order than in the call for second.
			first = sign("http://push.test/api?y=2&x=1", ab);
			other = sign("http://push.test/api?x=1&y=2", changed);
			second = sign("http://push.test/api?x=1&y=2", ba);
		}
		assertEquals(first, second);
		// 32 lowercase hex digits.
		assertTrue(first, first.matches("[0-9a-f]{32}"));
		assertNotEquals(first, other);
	}

	@Test
	public void generateSignDigestsTheNetworkAndAppFields() {
		String sign = SignHelper.generateSign(RuntimeEnvironment.getApplication(), 1, (short) 2, 3L, 4L, 5, 6);
		assertTrue(sign, sign.matches("[0-9a-f]{32}"));
		// Changing only the last argument from 6 to 7 changes the signature.
		assertNotEquals(sign, SignHelper.generateSign(RuntimeEnvironment.getApplication(), 1, (short) 2, 3L, 4L, 5, 7));
	}
}
