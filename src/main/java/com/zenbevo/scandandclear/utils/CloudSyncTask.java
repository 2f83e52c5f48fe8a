package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.ali.fixHelper;
import com.avos.avoscloud.AVObject;

/**
 * State shared by one cloud sync: the local and remote objects, a retry counter and a running
 * flag.
 */
public class CloudSyncTask {
	AVObject cloudObject;
	AVObject localObject;
	Handler handler;
	/**
	 * Starts at zero for each new task; reset clears it again.
	 */
	int retryCount = 0;
	String objectId;
	String title;
	Context context;
	boolean running = false;

	// The hotfix library registers this class at load time.
	static {
		fixHelper.fixfunc(new int[]{5423, 5424, 5425, 5426, 5427});
	}

	public CloudSyncTask(Context context) {
		// The handler is created on the constructing thread's looper, so the task should be built
		// on a thread that has one.
		handler = new CloudSyncHandler(this);
		this.context = context;
	}

	/**
	 * Static bridge so CloudSyncHandler and the callbacks can reach the private handleResult.
	 */
	static void runHandleResult(CloudSyncTask task) {
		task.handleResult();
	}

	/** The object was saved: keeps it and tells the user. */
	private void handleResult() {
		running = false;
		cloudObject = localObject;
		Toast.makeText(context, "上传成功，谢谢分享", Toast.LENGTH_SHORT).show();
	}

	void reset() {
		running = false;
		retryCount = 0;
		localObject = null;
	}

	/**
	 * Saves an object of className (a new one when objectId is null) holding size, title and
	 * key = val; CloudSyncHandler reports the outcome and retries twice.
	 */
	public void upload(double size, String title, String objectId,
			String className, String key, String val) {
		this.title = title;
		this.objectId = objectId;
		retryCount = 0;
		localObject = objectId == null ? new AVObject(className) : AVObject.createWithoutData(className, objectId);
		localObject.put("size", size);
		localObject.put("title", title);
		localObject.put(key, val);
		start();
	}

	/**
	 * Fetches the object val of className; FetchCallback answers h with it (what 1) or the error
	 * (what 0). The manager counts the query.
	 */
	public void query(String className, String val, Handler h, Context c,
			String osKey, String title, CloudManager manager) {
		context = c;
		if (manager != null) manager.queryCount++;
		AVObject.createWithoutData(className, val).fetchInBackground(new FetchCallback(this, h, val, title));
	}

	/** (Re)starts saving the object upload prepared. */
	public void start() {
		if (localObject == null) return;
		running = true;
		localObject.saveInBackground(new SaveDoneCallback(this));
	}
}
