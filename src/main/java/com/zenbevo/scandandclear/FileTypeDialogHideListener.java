package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for the dialog's hidden layout, fixed at construction.
 */
class FileTypeDialogHideListener implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2401, 1});
    }

    final FileTypeDialog dialog;

    FileTypeDialogHideListener(FileTypeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Hides the file's details, or shows them again, leaving the type choices.
        dialog.layoutTop.setVisibility(dialog.layoutTop.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
