package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Bound to the Looper of the thread that creates it, so it must be built on a thread that has one.
 */
class RegularClearHandler extends Handler {
	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3324, 1});
	}

	RegularClearHandler(RegularClearActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public native void handleMessage(Message msg);

}
