/*
 * Reads the OnLineParameter row through CloudManager.d() whether the online-parameter cloud code
 * succeeds or fails; the code's own answer is never used.
 */
package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.listener.CloudCodeListener;

import com.ali.fixHelper;

class ParamCloudCodeListener implements CloudCodeListener{
	final CloudManager outer;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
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
