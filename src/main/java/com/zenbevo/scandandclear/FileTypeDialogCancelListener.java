package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * Holds the dialog and the caller's shared handler, both fixed at construction.
 */
class FileTypeDialogCancelListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2414, 1});
    }

    final FileTypeDialog dialog;

    private final Handler handler;

    FileTypeDialogCancelListener(FileTypeDialog dialog, Handler handler) {
        this.dialog = dialog;
        this.handler = handler;
    }

    @Override
    public native void onClick(View v);
}
