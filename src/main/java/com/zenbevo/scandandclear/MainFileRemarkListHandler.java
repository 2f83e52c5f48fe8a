package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler for the remark list screen. It binds to the Looper of the thread that creates it.
 */
class MainFileRemarkListHandler extends Handler
{
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5846, 1});
    }

    MainFileRemarkListHandler(MainFileRemarkListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
