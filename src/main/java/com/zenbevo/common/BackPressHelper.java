package com.zenbevo.common;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.zenbevo.scandandclear.MainSDClear;

/**
 * Back key handling for every screen: the main screen asks for a second press within two seconds
 * before it exits; any other screen closes at once.
 */
public class BackPressHelper {
	private static Context context;
	private static long lastPress;

	public static void setContext(Context c) {
		context = c;
	}

	/**
	 * lastPress starts at 0, so the first press on the main screen always shows the hint. For
	 * example, a press at 10000 ms shows it, a press at 11500 ms exits, and a press at 12001 ms
	 * would show it again.
	 */
	public static void onBackPressed(Activity activity) {
		if (activity instanceof MainSDClear) {
			long now = System.currentTimeMillis();
			if (now - lastPress > 2000) {
				lastPress = now;
				// Falls back to the activity when setContext was never called.
				Toast.makeText(context != null ? context : activity, "再按一次退出", Toast.LENGTH_SHORT).show();
				return;
			}
			// Resetting to 0 means the next exit again needs two presses.
			lastPress = 0;
		}
		activity.finish();
	}
}
