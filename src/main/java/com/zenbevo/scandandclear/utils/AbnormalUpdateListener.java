/*
 * Reports the update of the findPaid row for a device with an abnormal id: a failure reaches
 * CloudManager's handler as message 0 with code and text, success as message 3.
 */
package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.listener.UpdateListener;

import com.ali.fixHelper;

class AbnormalUpdateListener extends UpdateListener{
	final CloudManager outer;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{5991, 5992});
	}
	
	AbnormalUpdateListener(CloudManager cloudManager) {
		super();
		outer=cloudManager;
	}

	@Override
	public void onFailure(int code, String msg) {
		outer.handler.obtainMessage(0, code, 0, msg).sendToTarget();
	}

	@Override
	public void onSuccess() {
		outer.handler.sendEmptyMessage(3);
	}
}
