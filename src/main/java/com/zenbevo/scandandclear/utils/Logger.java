package com.zenbevo.scandandclear.utils;

public class Logger {

	/**
	 * Does nothing; every message is dropped, so callers cannot rely on it for output.
	 */
	public static void log(String msg) {
		// Logging is disabled.
	}
}
