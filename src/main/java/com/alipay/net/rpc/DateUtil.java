package com.alipay.net.rpc;

import java.util.Date;

import org.apache.http.client.utils.DateUtils;

public class DateUtil {
	/**
	 * Milliseconds of an HTTP date such as an Expires value, or 0 when it does not parse.
	 */
	public static long parseDate(String text) {
		Date date = DateUtils.parseDate(text);
		// A date at exactly the epoch also gives 0, so the caller cannot tell it from a parse
		// failure.
		return date == null ? 0 : date.getTime();
	}
}
