package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener for the accredit button; carries the position and handler the dialog was shown
 * with.
 */
class SdInfoAccreditClickListener implements android.view.View.OnClickListener {

    final SdInfoDialog dialog;
    private final int position;
    private final Handler handler;

    static {
        // binds this class's native methods through the hotfix runtime
        fixHelper.fixfunc(new int[]{666, 1});
    }

    SdInfoAccreditClickListener(SdInfoDialog sdinfodialog, int i, Handler handler) {
        dialog = sdinfodialog;
        position = i;
        this.handler = handler;
    }

    @Override
    public native void onClick(View view);
}
