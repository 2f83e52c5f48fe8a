package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler for the duplicate-file list screen. Message handling is native; this class only keeps
 * the activity it reports to.
 */
class FileRepeatListHandler extends Handler
{
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1440, 1});
    }

    /**
     * Uses the no-argument Handler constructor, so it binds to the Looper of the thread that
     * creates it.
     */
    FileRepeatListHandler(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void handleMessage(Message msg);
}
