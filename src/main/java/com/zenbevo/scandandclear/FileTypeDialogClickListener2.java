package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the dialog's second select button.
 */
class FileTypeDialogClickListener2 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2682, 1});
    }

     final FileTypeDialog dialog;

    FileTypeDialogClickListener2(FileTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public native void onClick(View v);
}
