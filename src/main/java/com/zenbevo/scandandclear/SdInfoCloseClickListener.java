package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * Close listener for the storage dialog; holds the handler used to report the close.
 */
class SdInfoCloseClickListener implements android.view.View.OnClickListener {

    final SdInfoDialog dialog;
    private final Handler handler;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{341, 1});
    }

    SdInfoCloseClickListener(SdInfoDialog sdinfodialog, Handler handler) {
        dialog = sdinfodialog;
        this.handler = handler;
    }

    @Override
    public native void onClick(View view);
}
