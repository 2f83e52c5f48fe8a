package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler for the newest file list screen; messages are handled by native code.
 */
class NewestFileHandler extends Handler {
    final NewestFileListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5495, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void handleMessage(Message msg);
    NewestFileHandler(NewestFileListActivity activity) {
		this.activity = activity;
	}
}
