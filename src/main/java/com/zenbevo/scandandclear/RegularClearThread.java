package com.zenbevo.scandandclear;

import com.ali.fixHelper;

/**
 * Worker thread. run executes off the UI thread, so it must not touch views directly.
 */
class RegularClearThread extends Thread {
	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3126, 1});
	}

	RegularClearThread(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void run();

}
