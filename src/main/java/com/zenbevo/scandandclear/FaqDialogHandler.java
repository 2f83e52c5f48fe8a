package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ali.fixHelper;

/**
 * Handler with no Looper argument, bound to the current thread's Looper. Creating it on a thread
 * without one throws.
 */
class FaqDialogHandler extends Handler {

	final  FaqDialog dialog;

	static {
		fixHelper.fixfunc(new int[]{3756, 1});
	}
	
	FaqDialogHandler (FaqDialog dialog) {
		this.dialog = dialog;
	}
	
	 @Override
     /** The pad query's answer: handed to the screen that opened the dialog, else told here. */
     public void handleMessage(Message msg) {
		dialog.padQueryButton.setEnabled(true);
		if (dialog.callbackHandler != null) dialog.callbackHandler.sendMessage(Message.obtain(msg));
		else Toast.makeText(dialog.context, msg.arg1 == 1 ? "已找到付费记录" : "未找到付费记录", Toast.LENGTH_SHORT).show();
     }

}
