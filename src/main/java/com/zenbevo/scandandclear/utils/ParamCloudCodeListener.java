package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.listener.CloudCodeListener;

import com.ali.fixHelper;

/**
 * Callback for the parameter cloud function.
 */
class ParamCloudCodeListener implements CloudCodeListener{
	final CloudManager outer;

	static {
		// 由 fixHelper 注册本地方法的实现
		fixHelper.fixfunc(new int[]{1742, 1743});
	}
	

	ParamCloudCodeListener(CloudManager cloudManager) {
		outer=cloudManager;
	}

	@Override
	public void onFailure(int code, String msg) {
		outer.d();
	}

	@Override
	public void onSuccess(Object result) {
		outer.d();
	}
}
