/*
 * Reports the save of a new findPaid row: a failure as message 0 (code in arg1, text in obj),
 * success as message 3, after which CloudHandler clears loading and the retry count.
 */
package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.listener.SaveListener;

import com.ali.fixHelper;

class QuerySaveListener extends SaveListener{
	final CloudManager outer;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{6098, 6099});
	}
	
	QuerySaveListener(CloudManager cloudManager) {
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
