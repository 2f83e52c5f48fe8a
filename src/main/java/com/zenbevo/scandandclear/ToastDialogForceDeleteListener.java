package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * Force-delete button handler: closes the dialog and posts message 6 to the handler it was given.
 */
class ToastDialogForceDeleteListener implements View.OnClickListener {
    /**
     * Dialog this button acts on.
     */
    final ToastDialog dialog;
    /**
     * Handler that receives the result of the click, so the caller learns what was chosen.
     */
    private final Handler handler;

    static {
        fixHelper.fixfunc(new int[]{4779, 1});
    }

    /**
     * handler must not be null; onClick calls it without a check.
     */
    ToastDialogForceDeleteListener(ToastDialog dialog, Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }

    /**
     * Closes the toast and asks for the SD card grant (message 6), which a forced delete needs.
     */
    @Override
    public void onClick(View v) {
        // The dialog is closed before message 6 is queued, so it is already gone when the handler
        // acts on it.
        dialog.dismiss();
        handler.sendEmptyMessage(6);
    }
}
