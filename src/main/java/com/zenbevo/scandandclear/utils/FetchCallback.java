/*
 * Receives the result of the fetch that CloudSyncTask.query started. The task keeps the fetched
 * object, id and title before the handler is told. The caller's handler gets message 1 with the
 * object, or message 0 with the error.
 */
package com.zenbevo.scandandclear.utils;

import android.os.Handler;

import com.ali.fixHelper;
import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.GetCallback;

class FetchCallback extends GetCallback<AVObject> {
	private final Handler handler;
	final CloudSyncTask owner;
	private final String objectId;
	private final String title;

	// The hotfix library registers this class at load time.
	static {
		fixHelper.fixfunc(new int[]{5149, 1});
	}

	FetchCallback(CloudSyncTask cloudSyncTask, Handler handler, String objectId, String title) {
		this.owner = cloudSyncTask;
		this.handler = handler;
		this.objectId = objectId;
		this.title = title;
	}

	@Override
	public void done(AVObject item, AVException error) {
		owner.cloudObject = item;
		owner.objectId = objectId;
		owner.title = title;
		handler.obtainMessage(error == null ? 1 : 0, error == null ? item : error).sendToTarget();
	}
}
