/*
 * Stops the running clear when the dialog's stop button is tapped, by calling the dialog's cancel,
 * which halts the pass instead of closing the dialog.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class CacheClearDialogStopListener implements View.OnClickListener {
    final CacheClearDialog dialog;

    static {
        fixHelper.fixfunc(new int[]{4426, 1});
    }

    CacheClearDialogStopListener(CacheClearDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
