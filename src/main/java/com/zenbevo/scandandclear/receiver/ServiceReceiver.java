/*
 * Receives the stop button's broadcast and clears the service's running flag, which makes the
 * clear loop stop before its next file.
 */
package com.zenbevo.scandandclear.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

class ServiceReceiver extends BroadcastReceiver {
	static {
		fixHelper.fixfunc(new int[] { 964, 1 });
	}

	final RegularClearService service;

	ServiceReceiver(RegularClearService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The clear notification's stop button.
		service.cancelScan();
	}
}
