package com.zenbevo.scandandclear;

import com.ali.fixHelper;

/**
 * A Thread starts only once; each scan needs a new instance.
 */
class NewestFileListScanThread extends Thread {

    static {
        fixHelper.fixfunc(new int[]{4854, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListScanThread(NewestFileListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native void run();

}
