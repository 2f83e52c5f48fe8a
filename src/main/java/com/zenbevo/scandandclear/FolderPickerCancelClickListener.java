/*
 * Cancel button of the folder picker: it only closes the dialog and sends nothing to the caller's
 * handler, so the caller hears of no folder.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class FolderPickerCancelClickListener implements android.view.View.OnClickListener {

    final FolderPickerDialog dialog;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{110, 1});
    }

    FolderPickerCancelClickListener(FolderPickerDialog folderpickerdialog) {
        dialog = folderpickerdialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
