package com.zenbevo.scandandclear;

import com.ali.fixHelper;

/**
 * Background thread that clears on behalf of the duplicate-file activity. It runs off the UI
 * thread.
 */
class FileRepeatListClearThread extends Thread {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6478, 1});
    }

    FileRepeatListClearThread(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void run();
}
