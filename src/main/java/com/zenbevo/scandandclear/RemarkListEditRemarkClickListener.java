/*
 * Click listener for the remark list's edit control: it opens the remark dialog for the checked
 * rows.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

import java.util.List;

class RemarkListEditRemarkClickListener implements View.OnClickListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7101, 1});
    }

    /**
     * Changes the remark of the checked rows in the remark dialog.
     */
    @Override
    public void onClick(View v) {
        List<FileItem> checked = activity.checkedItems();
        // With no row checked, no dialog opens.
        if (!checked.isEmpty()) {
            // activity.reloader goes to the dialog as its callback.
            MainFileRemarkListActivity.showRemarkDialog(activity, checked, activity.reloader);
        }
    }
	RemarkListEditRemarkClickListener(MainFileRemarkListActivity activity) {
		this.activity = activity;
	}
}
