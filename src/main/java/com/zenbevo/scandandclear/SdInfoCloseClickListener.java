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
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{341, 1});
    }

    SdInfoCloseClickListener(SdInfoDialog sdinfodialog, Handler handler) {
        dialog = sdinfodialog;
        this.handler = handler;
    }

    /**
     * Closes without the grant and tells the handler (message 7).
     */
    @Override
    public void onClick(View view) {
        dialog.dismiss();
        handler.sendEmptyMessage(7);
    }
}
