package com.zenbevo.scandandclear.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats times for display, such as a file's last change or the first use of the app. */
public class DateFormatter {
	public static String format(long time) {
		// A new formatter per call, so concurrent callers share no state.
		return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(time));
	}
}
