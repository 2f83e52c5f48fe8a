package com.zenbevo.scandandclear.utils;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to the Looper of the thread that constructs CloudManager.
 */
class CloudHandler extends Handler {
	final CloudManager outer;

	static {
		// 由 fixHelper 注册本地方法的实现
		fixHelper.fixfunc(new int[]{2060, 1});
	}

	/**
	 * super() binds this handler to the current thread's Looper, which must exist.
	 */
	CloudHandler(CloudManager cloudManager) {
		super();
		outer=cloudManager;
	}

	@Override
	public native void handleMessage(Message msg);

	
}
