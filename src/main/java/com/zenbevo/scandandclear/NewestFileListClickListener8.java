/*
 * Rename-button listener of the newest-file screen: it opens a RenameDialog for selectedEntry
 * unless one is already showing, and asks for a file with a toast when none is chosen.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

class NewestFileListClickListener8 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{4978, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener8(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Rename: RenameDialog for the file chosen last; it reports back to the screen's handler.
        if (activity.selectedEntry == null) {
            Toast.makeText(activity, "请先选择一个文件", Toast.LENGTH_SHORT).show();
        } else if (NewestFileListActivity.getRenameDialog(activity) == null || !NewestFileListActivity.getRenameDialog(activity).isShowing()) {
            RenameDialog dialog = new RenameDialog(activity);
            // Stored in the activity before showing, so the next click finds it showing and does
            // not open a second one.
            NewestFileListActivity.setRenameDialog(activity, dialog);
            dialog.showFileEntry(activity.selectedEntry, activity.uiHandler);
        }
    }
}
