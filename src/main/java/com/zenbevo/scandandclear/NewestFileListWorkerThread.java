package com.zenbevo.scandandclear;

import com.ali.fixHelper;

class NewestFileListWorkerThread extends Thread {

    /**
     * Fixed per thread; a different refresh mode needs a new thread instance.
     */
    private final boolean forceRefresh;

    static {
        fixHelper.fixfunc(new int[]{4891, 1});
    }

    final NewestFileListActivity activity;

    /**
     * A Thread can be started only once, so each run needs a fresh instance.
     */
    NewestFileListWorkerThread(NewestFileListActivity activity,
                               boolean forceRefresh) {
        super();
        this.activity = activity;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public native void run();

}
