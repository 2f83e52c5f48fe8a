/*
 * Passes the payment-status cloud code's answer to CloudManager's handler as message 4, where the
 * default case only logs it; a failure becomes message 0 with code and text.
 */
package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.listener.CloudCodeListener;

import com.ali.fixHelper;

class PayCloudCodeListener implements CloudCodeListener{
	final CloudManager outer;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1771, 1772});
	}
	
	PayCloudCodeListener(CloudManager cloudManager) {
    	outer=cloudManager;
	}

	@Override
	public void onFailure(int code, String msg) {
		outer.handler.obtainMessage(0, code, 0, msg).sendToTarget();
	}

	@Override
	public void onSuccess(Object result) {
		outer.handler.obtainMessage(4, result).sendToTarget();
	}
}
