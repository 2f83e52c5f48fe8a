package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * No-argument Handler, so it binds to the creating thread's Looper and needs one there.
 */
class NewestFileListMessageHandler extends Handler {

    static {
        fixHelper.fixfunc(new int[]{5034, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListMessageHandler(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
