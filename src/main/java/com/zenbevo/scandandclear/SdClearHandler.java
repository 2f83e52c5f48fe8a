package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler for the SD clear screen; messages are handled by native code.
 */
class SdClearHandler extends Handler {
    final MainSDClear activity;

    static {
        fixHelper.fixfunc(new int[]{6791, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void handleMessage(Message msg);
    SdClearHandler(MainSDClear activity) {
		this.activity = activity;
    }
}
