package com.zenbevo.scandandclear.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.SDApplication;

/**
 * 开机广播接受者 监听开机广播
 */

public class BootReceiver extends BroadcastReceiver {
	static {
		// The ids passed here are specific to this class and must stay in step with its
		// onReceive.
		fixHelper.fixfunc(new int[] { 3254, 1 });
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Mode 3 turns regular clearing off; the service itself checks whether the cycle is due.
		if (((SDApplication) context.getApplicationContext()).getRegularClearMode() != 3) {
			context.startService(new Intent(context, RegularClearService.class));
		}
	}
}
