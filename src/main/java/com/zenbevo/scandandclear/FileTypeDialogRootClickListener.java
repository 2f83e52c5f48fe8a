/*
 * Listener that FileTypeDialog puts on its layout_main; any click that reaches that layout
 * dismisses the dialog.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class FileTypeDialogRootClickListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2485, 1});
    }

    final FileTypeDialog dialog;

    FileTypeDialogRootClickListener(FileTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A tap beside the dialog's content closes it.
        dialog.dismiss();
    }
}
