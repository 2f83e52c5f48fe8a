package com.zenbevo.scandandclear.receiver;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to one RegularClearService. The reference is final, so a handler never switches
 * service.
 */
class ServiceHandler extends Handler {
	static {
		fixHelper.fixfunc(new int[] { 1192, 1 });
	}

	/**
	 * Set once in the constructor, and never null unless null is passed in.
	 */
	final RegularClearService service;

	ServiceHandler(RegularClearService service) {
		this.service = service;
	}

	@Override
	public native void handleMessage(Message msg);
}
