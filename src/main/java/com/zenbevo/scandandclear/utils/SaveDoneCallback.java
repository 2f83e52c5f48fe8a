/*
 * Turns the outcome of the save that CloudSyncTask.start began into a message for
 * CloudSyncHandler: what 1 with null on success, what 0 with the exception otherwise.
 */
package com.zenbevo.scandandclear.utils;

import com.ali.fixHelper;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.SaveCallback;

class SaveDoneCallback extends SaveCallback {

	final CloudSyncTask owner;

	// The hotfix library registers this class at load time.
	static {
		fixHelper.fixfunc(new int[]{5154, 1});
	}

	SaveDoneCallback(CloudSyncTask cloudSyncTask) {
		owner = cloudSyncTask;
	}

	@Override
	public void done(AVException e) {
		owner.handler.obtainMessage(e == null ? 1 : 0, e).sendToTarget();
	}
}
