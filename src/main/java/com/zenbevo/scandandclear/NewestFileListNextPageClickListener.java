/*
 * Click listener for the newest file list's next page control; it passes the activity a page
 * number derived from itemCount.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class NewestFileListNextPageClickListener implements View.OnClickListener {
    final NewestFileListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5227, 1});
    }

    /**
     * Shows the next page of rows.
     */
    @Override
    public void onClick(View v) {
        // Integer division drops the remainder: itemCount 250 passes 2, and 99 passes 0.
        NewestFileListActivity.showPages(activity, activity.itemCount / 100);
    }
	NewestFileListNextPageClickListener(NewestFileListActivity activity) {
		this.activity = activity;
	}
}
