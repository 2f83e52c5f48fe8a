/*
 * Listener for the dialog's "all types" button: it clears the type filter, closes the dialog and
 * tells the list's handler.
 */
package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

class FileTypeDialogAllTypesListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2414, 1});
    }

    final FileTypeDialog dialog;

    private final Handler handler;

    FileTypeDialogAllTypesListener(FileTypeDialog dialog, Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        // Drops the type filter: every type is shown again.
        dialog.app.lastFileType = 0;
        dialog.dismiss();
        // lastFileType is already 0 by the time the handler gets what R.id.fileType with arg1 0.
        handler.sendMessage(handler.obtainMessage(R.id.fileType, 0, 0));
    }
}
