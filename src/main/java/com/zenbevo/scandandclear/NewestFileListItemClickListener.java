/*
 * Row-tap listener of the newest-file list: in the selection mode it toggles the row; otherwise it
 * makes the row's entry the chosen file and opens the FileTypeDialog for it.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

class NewestFileListItemClickListener implements AdapterView.OnItemClickListener {

    static {
        fixHelper.fixfunc(new int[]{5055, 1});
    }

    final NewestFileListActivity activity;

    NewestFileListItemClickListener(NewestFileListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In the selection mode a tap checks the row; otherwise it shows the file's details and types.
        if (NewestFileListActivity.isSelecting(activity)) {
            NewestFileListActivity.toggleRow(activity, position);
            return;
        }
        // getItemAtPosition goes through the list's own adapter, which accounts for header rows.
        activity.selectedEntry = (FileItem) parent.getItemAtPosition(position);
        activity.fileTypeDialog.showFile(activity.selectedEntry, activity.fileAdapter.infoLoader);
    }
}
