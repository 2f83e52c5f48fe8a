/*
 * Turns CloudSyncTask save results into the next step. Message 1 keeps the saved object's id and
 * marks success. Any other message retries up to twice, then shows a failure toast and resets the
 * task.
 */
package com.zenbevo.scandandclear.utils;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;

class CloudSyncHandler extends Handler {

	final CloudSyncTask owner;

	// The hotfix library registers this class at load time.
	static {
		fixHelper.fixfunc(new int[]{5471, 1});
	}

	CloudSyncHandler(CloudSyncTask cloudSyncTask) {
		owner = cloudSyncTask;
	}

	@Override
	public void handleMessage(Message msg) {
		// After a reset the task holds no object, so late messages are dropped.
		if (owner.localObject == null) return;
		if (msg.what == 1) {
			owner.objectId = owner.localObject.getObjectId();
			CloudSyncTask.runHandleResult(owner);
		} else if (owner.retryCount++ < 2) {
			owner.start();
		} else {
			Toast.makeText(owner.context, "上传失败，请检查网络", Toast.LENGTH_SHORT).show();
			owner.reset();
		}
	}
}
