package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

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
     public native void handleMessage(Message msg);

}
