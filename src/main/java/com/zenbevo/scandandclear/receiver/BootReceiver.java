package com.zenbevo.scandandclear.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * 开机广播接受者 监听开机广播
 */

public class BootReceiver extends BroadcastReceiver {
	static {
		// The ids passed here are specific to this class and must stay in step with its native
		// onReceive.
		fixHelper.fixfunc(new int[] { 3254, 1 });
	}

	@Override
	public native void onReceive(Context context, Intent intent);
}
