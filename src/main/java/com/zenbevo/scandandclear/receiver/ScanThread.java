package com.zenbevo.scandandclear.receiver;

import com.ali.fixHelper;

/**
 * Worker thread for scanning. It acts only on the service given at construction.
 */
class ScanThread extends Thread {
	static {
		fixHelper.fixfunc(new int[] { 1028, 1 });
	}

	final RegularClearService service;

	ScanThread(RegularClearService service) {
		this.service = service;
	}

	@Override
	public native void run();
}
