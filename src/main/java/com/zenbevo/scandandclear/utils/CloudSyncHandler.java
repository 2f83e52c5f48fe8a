package com.zenbevo.scandandclear.utils;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Forwards messages to its owning CloudSyncTask. It holds a strong reference to the task.
 */
class CloudSyncHandler extends Handler {

	final CloudSyncTask owner;

	// The hotfix library binds the native method bodies below.
	static {
		fixHelper.fixfunc(new int[]{5471, 1});
	}

	/**
	 * Binds to the looper of the thread that creates it.
	 */
	CloudSyncHandler(CloudSyncTask cloudSyncTask) {
		owner = cloudSyncTask;
	}

	@Override
	public native void handleMessage(Message msg);
}
