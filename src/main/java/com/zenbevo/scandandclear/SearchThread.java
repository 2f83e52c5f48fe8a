package com.zenbevo.scandandclear;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.ClearSettings;

/**
 * Background thread that runs one search for the dialog, reporting through the callback; it must
 * not touch views directly.
 */
class SearchThread extends Thread {

    final SearchProgressDialog dialog;
    private final ClearSettings scanTask;
    private final SearchProgressCallback callback;
    private final SDApplication app;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{447, 1});
    }

    /**
     * All inputs are fixed at construction, so one thread serves exactly one search.
     */
    SearchThread(SearchProgressDialog searchprogressdialog, ClearSettings applicationinfo, SearchProgressCallback searchprogresscallback, SDApplication sdapplication) {
        dialog = searchprogressdialog;
        scanTask = applicationinfo;
        callback = searchprogresscallback;
        app = sdapplication;
    }

    @Override
    public native void run();
}
