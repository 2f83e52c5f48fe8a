/*
 * Runs the service's clear step off the main thread; the ServiceHandler starts it once the scan
 * has finished.
 */
package com.zenbevo.scandandclear.receiver;

import com.ali.fixHelper;

class ClearThread extends Thread {
	static {
		fixHelper.fixfunc(new int[] { 990, 1 });
	}

	final RegularClearService service;

	ClearThread(RegularClearService service) {
		this.service = service;
	}

	@Override
	public void run() {
		RegularClearService.runCleanCache(service);
	}
}
