package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Handles a tap on a folder row in the picker list.
 */
class FolderPickerItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final FolderPickerDialog dialog;

    static {
        // registers this class's ids with the hotfix runtime
        fixHelper.fixfunc(new int[]{1904, 1});
    }

    FolderPickerItemClickListener(FolderPickerDialog folderpickerdialog) {
        dialog = folderpickerdialog;
    }

    /** Goes down into the tapped folder. */
    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        dialog.adapter.loadFolders(i);
    }
}
