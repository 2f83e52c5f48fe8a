package com.umeng.message.proguard;

import android.util.Log;

/**
 * Stands for the push SDK's obfuscated log helper.
 */
public class bd {
	public static void d(String tag, String message, Throwable t) {
		Log.d(tag, message, t);
	}
}
