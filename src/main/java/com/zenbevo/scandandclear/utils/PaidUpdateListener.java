package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.listener.UpdateListener;

import com.ali.fixHelper;

/**
 * Callback for updates to paid records.
 */
class PaidUpdateListener extends UpdateListener{
	final CloudManager outer;

	static {
		// 由 fixHelper 注册本地方法的实现
		fixHelper.fixfunc(new int[]{1556, 1557});
	}
	
	PaidUpdateListener(CloudManager cloudManager) {
		outer=cloudManager;
	}

	@Override
	public native void onFailure(int code, String msg);

	@Override
	public native void onSuccess();
}
