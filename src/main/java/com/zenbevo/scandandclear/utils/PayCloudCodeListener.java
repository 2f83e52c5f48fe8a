package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.listener.CloudCodeListener;

import com.ali.fixHelper;

/**
 * Callback for the payment cloud function.
 */
class PayCloudCodeListener implements CloudCodeListener{
	final CloudManager outer;

	static {
		// 由 fixHelper 注册本地方法的实现
		fixHelper.fixfunc(new int[]{1771, 1772});
	}
	
	PayCloudCodeListener(CloudManager cloudManager) {
    	outer=cloudManager;
	}

	@Override
	public native void onFailure(int code, String msg);

	@Override
	public native void onSuccess(Object result);
}
