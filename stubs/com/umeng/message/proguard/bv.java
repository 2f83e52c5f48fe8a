package com.umeng.message.proguard;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stands for the push SDK's obfuscated digest helper.
 */
public class bv {
	/**
	 * The MD5 digest of the bytes, as 32 lower-case hex digits.
	 */
	public static String a(byte[] bytes) {
		try {
			StringBuilder sb = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
				sb.append(String.format("%02x", b));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
