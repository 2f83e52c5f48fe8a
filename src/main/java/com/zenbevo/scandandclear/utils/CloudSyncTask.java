package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.os.Handler;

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
	 * Starts at zero for each new task; reset is the native way to clear state again.
	 */
	int retryCount = 0;
	String objectId;
	String title;
	Context context;
	boolean running = false;

	// The hotfix library binds the native method bodies below.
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
	static void access$2900(CloudSyncTask task) {
		task.handleResult();
	}

	private native void handleResult();

	native void reset();

	public native void upload(double size, String title, String objectId,
			String className, String key, String val);

	public native void query(String className, String val, Handler h, Context c,
			String osKey, String title, CloudManager manager);

	public native void start();
}
