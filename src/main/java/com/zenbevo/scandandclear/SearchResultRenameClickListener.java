/*
 * Opens a RenameDialog for activity.selectedFile and stores it on the activity, so a tap while it
 * is showing opens no second one. The dialog reports to the update handler, which clears the
 * stored dialog.
 */
package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

class SearchResultRenameClickListener implements View.OnClickListener {

    final SuperSearchResultActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5864, 1});
    }

    SearchResultRenameClickListener(SuperSearchResultActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Renames the file acted on; the rename comes back to the update handler.
        if (activity.selectedFile == null) {
            Toast.makeText(activity, "请先选择一个文件", Toast.LENGTH_SHORT).show();
        } else if (SuperSearchResultActivity.getRenameDialog(activity) == null
                || !SuperSearchResultActivity.getRenameDialog(activity).isShowing()) {
            // A fresh dialog is built whenever the stored one is gone or no longer showing.
            RenameDialog dialog = new RenameDialog(activity);
            SuperSearchResultActivity.setRenameDialog(activity, dialog);
            dialog.showFileEntry(activity.selectedFile, SuperSearchResultActivity.getUpdateHandler(activity));
        }
    }
}
