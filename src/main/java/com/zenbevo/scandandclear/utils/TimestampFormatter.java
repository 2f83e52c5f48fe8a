/*
 * Formats the current time as one 17-digit string, from year down to milliseconds, with a
 * formatter shared by all callers.
 */
package com.zenbevo.scandandclear.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimestampFormatter {
	static SimpleDateFormat formatter = new SimpleDateFormat(
			"yyyyMMddHHmmssSSS", Locale.CHINA);

	public static String formatNow() {
		return formatter.format(new Date());
	}
}
