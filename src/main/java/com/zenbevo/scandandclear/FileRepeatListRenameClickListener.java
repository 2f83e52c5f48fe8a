package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
 */
class FileRepeatListRenameClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6364, 1});
    }

    FileRepeatListRenameClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // RenameDialog for the file; a rename reaches the screen's handler.
        activity.menuDialog.dismiss();
        new RenameDialog(activity).showFileEntry(activity.currentItem, activity.handler);
    }
}
