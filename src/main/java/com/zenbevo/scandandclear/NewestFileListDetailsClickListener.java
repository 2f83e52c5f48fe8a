/*
 * Handles the "属性" button of the file's action menu by opening the FileTypeDialog for the chosen
 * file, reaching the activity through the menu listener.
 */
package com.zenbevo.scandandclear;

import android.content.DialogInterface;

import com.ali.fixHelper;

class NewestFileListDetailsClickListener implements DialogInterface.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2968, 1});
    }

    final NewestFileListMenuClickListener menuListener;

    NewestFileListDetailsClickListener(NewestFileListMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    /**
     * The adapter's infoLoader is passed, so the dialog draws icons the same way as the rows.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // "Details": the file's details and the type choices.
        menuListener.activity.fileTypeDialog.showFile(menuListener.activity.selectedEntry, menuListener.activity.fileAdapter.infoLoader);
    }
}
