package com.zenbevo.scandandclear;

import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Main-thread handler that applies search progress messages to the dialog.
 */
class SearchProgressHandler extends Handler {

    final SearchProgressDialog dialog;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{256, 1});
    }

    SearchProgressHandler(SearchProgressDialog searchprogressdialog) {
        dialog = searchprogressdialog;
    }

    @Override
    public native void handleMessage(Message message);
}
