/*
 * Handles the notice dialog's positive button: it dismisses the dialog and posts message 2, with
 * the pressed button in arg1, so CloudHandler records the notice as read on its own thread.
 */
package com.zenbevo.scandandclear.utils;

import android.content.DialogInterface;
import android.os.Handler;

import com.ali.fixHelper;

class DialogClickListener implements DialogInterface.OnClickListener{
	private final Handler handler;
	final CloudManager outer;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1605, 1});
	}
	
	DialogClickListener(CloudManager cloudManager, Handler handler) {
		outer=cloudManager;
		this.handler = handler;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		handler.obtainMessage(2, which, 0).sendToTarget();
	}
}
