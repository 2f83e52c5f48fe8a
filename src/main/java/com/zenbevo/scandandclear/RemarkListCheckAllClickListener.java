/*
 * Click listener for the remark list's check all control; it acts only on the rows now shown, not
 * on those the filters hide.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.model.FileItem;

class RemarkListCheckAllClickListener implements View.OnClickListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7133, 1});
    }

    /**
     * Checks every row shown, or unchecks them all when all are checked.
     */
    @Override
    public void onClick(View v) {
        // Starts true so that an empty list counts as all checked; the second loop then has
        // nothing to change.
        boolean all = true;
        for (FileItem item : activity.shownItems) {
            all &= item.selected;
        }
        for (FileItem item : activity.shownItems) {
            // Three rows with one checked give all false, so all three become checked; a second
            // tap unchecks them all.
            item.selected = !all;
        }
        // Redraws the rows and counts without filtering again.
        activity.adapter.refreshRemarks();
    }
	RemarkListCheckAllClickListener(MainFileRemarkListActivity activity) {
		this.activity = activity;
	}
}
