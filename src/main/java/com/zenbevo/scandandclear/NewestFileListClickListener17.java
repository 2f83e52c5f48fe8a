/*
 * Select-none listener of the newest-file screen: it unchecks every entry, forgets the chosen file
 * and redraws the list.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

class NewestFileListClickListener17 implements View.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{2717, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListClickListener17(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Select none, staying in the selection mode.
        for (FileItem item : activity.fileEntries) {
            item.selected = false;
        }
        // Cleared as well, so single-file actions ask for a new choice.
        activity.selectedEntry = null;
        activity.refreshList();
    }
}
