package com.zenbevo.scandandclear.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

/**
 * Runs once when the class is loaded, before onReceive is ever invoked.
 */
public class UserPresentReceiver extends BroadcastReceiver {
	static {
		fixHelper.fixfunc(new int[] { 2610, 1 });
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Mode 3 turns regular clearing off; the service itself checks whether the cycle is due.
		if (((SDApplication) context.getApplicationContext()).getRegularClearMode() != 3) {
			context.startService(new Intent(context, RegularClearService.class));
		}
	}
}
