package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * Button listener for the picker that keeps the handler supplied by the caller.
 */
class FolderPickerChooseClickListener implements android.view.View.OnClickListener {

    final FolderPickerDialog dialog;
    private final Handler handler;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{1869, 1});
    }

    FolderPickerChooseClickListener(FolderPickerDialog folderpickerdialog, Handler handler) {
        dialog = folderpickerdialog;
        this.handler = handler;
    }

    /** Chooses the folder shown: sends it to the caller's handler and closes the picker. */
    @Override
    public void onClick(View view) {
        // what 0 with the folder as obj. selectedFolder is read at click time. obtainMessage binds
        // the message to this handler, so sendToTarget delivers it there.
        handler.obtainMessage(0, dialog.selectedFolder).sendToTarget();
        dialog.dismiss();
    }
}
