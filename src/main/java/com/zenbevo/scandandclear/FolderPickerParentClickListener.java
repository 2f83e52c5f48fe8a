package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Parent folder button listener for the folder picker.
 */
class FolderPickerParentClickListener implements android.view.View.OnClickListener {

    final FolderPickerDialog dialog;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{152, 1});
    }

    FolderPickerParentClickListener(FolderPickerDialog folderpickerdialog) {
        dialog = folderpickerdialog;
    }

    /** The parent-folder button: up one level, never above the storage root. */
    @Override
    public void onClick(View view) {
        // At level 0 the click is ignored. -1 is the step up one level.
        if (dialog.level > 0) {
            dialog.adapter.loadFolders(-1);
        }
    }
}
