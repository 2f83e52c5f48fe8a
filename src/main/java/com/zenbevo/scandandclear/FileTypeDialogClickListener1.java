package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the dialog's first select button.
 */
class FileTypeDialogClickListener1 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2700, 1});
    }

    final FileTypeDialog dialog;

    FileTypeDialogClickListener1(FileTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View v);
}
