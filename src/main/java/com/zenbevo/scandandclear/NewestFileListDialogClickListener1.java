/*
 * Handles a pick in the file's action menu; which is the item's index in the menu listener's list
 * of rename, delete and remark.
 */
package com.zenbevo.scandandclear;

import android.content.DialogInterface;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;
import com.zenbevo.ydclx.scandandclear.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class NewestFileListDialogClickListener1 implements DialogInterface.OnClickListener {

    static {
        fixHelper.fixfunc(new int[]{3019, 1});
    }

    final NewestFileListMenuClickListener menuListener;

    NewestFileListDialogClickListener1(NewestFileListMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The chosen action on the file: 0 rename, 1 delete, 2 remark.
        NewestFileListActivity activity = menuListener.activity;
        if (which == 0) {
            RenameDialog rename = new RenameDialog(activity);
            // Stored before showing, so the rename button sees this dialog as showing.
            NewestFileListActivity.setRenameDialog(activity, rename);
            rename.showFileEntry(activity.selectedEntry, activity.uiHandler);
        } else if (which == 2) {
            MainFileRemarkListActivity.showRemarkDialog(activity, Collections.singletonList(activity.selectedEntry),
                    new Runnable() {
                        public void run() {
                            // Redraws the rows, so a changed remark and its colour show.
                            menuListener.activity.fileAdapter.notifyDataSetChanged();
                        }
                    });
        } else {
            // Any other index, here 1, deletes: a list holding the one file goes to uiHandler as
            // what R.id.btnSure.
            List<FileItem> files = new ArrayList<FileItem>();
            files.add(activity.selectedEntry);
            activity.uiHandler.obtainMessage(R.id.btnSure, files).sendToTarget();
        }
    }
}
