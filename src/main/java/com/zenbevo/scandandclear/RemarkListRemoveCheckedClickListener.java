/*
 * Click listener that deletes the remarks of all checked rows through the junk manager, then reads
 * the list again.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.List;

class RemarkListRemoveCheckedClickListener implements View.OnClickListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7086, 1});
    }

    /**
     * Deletes the remarks of the checked rows and reads the list again.
     */
    @Override
    public void onClick(View v) {
        List<FileItem> checked = activity.checkedItems();
        // Each checked file's remark is deleted in turn, before any reload.
        for (FileItem item : checked) {
            activity.app.junkManager.deleteRemark(item.file);
        }
        // With nothing checked, no reload happens, so the tap does nothing.
        if (!checked.isEmpty()) {
            activity.load(activity.firstVisible);
        }
    }
    RemarkListRemoveCheckedClickListener(MainFileRemarkListActivity activity) {
		this.activity = activity;
	}
}
