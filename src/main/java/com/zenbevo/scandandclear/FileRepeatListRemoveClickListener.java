package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FolderItem;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
 */
class FileRepeatListRemoveClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{6545, 1});
    }

    FileRepeatListRemoveClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Takes the file out of its group, not off the storage; a group left with one file goes.
        activity.menuDialog.dismiss();
        FolderItem group = activity.groupOf(activity.currentItem);
        group.files.remove(activity.currentItem);
        if (group.files.size() < 2) {
            activity.groups.remove(group);
        }
        activity.refresh();
    }
}
