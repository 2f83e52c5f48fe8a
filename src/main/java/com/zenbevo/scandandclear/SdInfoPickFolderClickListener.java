package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * Picker click listener for the storage dialog; carries the position and handler it was built
 * with.
 */
class SdInfoPickFolderClickListener implements android.view.View.OnClickListener {

    final SdInfoDialog dialog;
    /**
     * The position is fixed at construction, so each picker entry needs its own listener to report
     * its own position.
     */
    private final int position;
    private final Handler handler;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{363, 1});
    }

    SdInfoPickFolderClickListener(SdInfoDialog sdinfodialog, int i, Handler handler) {
        dialog = sdinfodialog;
        position = i;
        this.handler = handler;
    }

    /**
     * Goes on to the system's folder picker: the handler (message 6, arg1 the position) opens it.
     */
    @Override
    public void onClick(View view) {
        // The receiver must treat what 6 as this request and read the position from arg1. arg2 is
        // always 0.
        handler.obtainMessage(6, position, 0).sendToTarget();
        dialog.dismiss();
    }
}
