package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

/**
 * Click listener on the duplicate-file list screen. It holds only the owning activity; the handler
 * body below says what the click does.
 */
class FileRepeatListSelectClickListener implements android.view.View.OnClickListener {
    final FileRepeatListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{1193, 1});
    }

    FileRepeatListSelectClickListener(FileRepeatListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Keeps this file: every other copy of its group is checked, this one not.
        activity.menuDialog.dismiss();
        for (FileItem item : activity.groupOf(activity.currentItem).files) {
            item.selected = item != activity.currentItem;
        }
        activity.refresh();
    }
}
