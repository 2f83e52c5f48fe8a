package com.zenbevo.scandandclear;

import com.ali.fixHelper;

/**
 * Loader thread for the remark list. It carries an index that is fixed when the thread is built
 * and runs off the UI thread.
 */
class MainFileRemarkListLoadThread extends Thread {
    final MainFileRemarkListActivity activity;
    private final int index;

    static {
        fixHelper.fixfunc(new int[]{7278, 1});
    }

    MainFileRemarkListLoadThread(MainFileRemarkListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public native void run();
}
