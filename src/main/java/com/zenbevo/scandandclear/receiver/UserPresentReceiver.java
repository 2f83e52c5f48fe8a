package com.zenbevo.scandandclear.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ali.fixHelper;

/**
 * Runs once when the class is loaded, before onReceive is ever invoked.
 */
public class UserPresentReceiver extends BroadcastReceiver {
	static {
		fixHelper.fixfunc(new int[] { 2610, 1 });
	}

	@Override
	public native void onReceive(Context context, Intent intent);
}
