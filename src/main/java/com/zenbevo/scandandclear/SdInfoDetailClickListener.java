package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * Detail click listener for the storage dialog; carries the position and handler it was built
 * with.
 */
class SdInfoDetailClickListener implements android.view.View.OnClickListener {

    final SdInfoDialog dialog;
    private final int position;
    private final Handler handler;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{363, 1});
    }

    SdInfoDetailClickListener(SdInfoDialog sdinfodialog, int i, Handler handler) {
        dialog = sdinfodialog;
        position = i;
        this.handler = handler;
    }

    /**
     * Goes on to the system's folder picker: the handler (message 6, arg1 the position) opens it.
     */
    @Override
    public void onClick(View view) {
        handler.obtainMessage(6, position, 0).sendToTarget();
        dialog.dismiss();
    }
}
