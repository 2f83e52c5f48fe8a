package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for a view on the remark list screen; it holds the activity so the click can act
 * on it.
 */
class RemarkListFindClickListener implements View.OnClickListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7374, 1});
    }

    /**
     * The find button narrows the list to the remarks and file names that hold the text typed.
     */
    @Override
    public void onClick(View v) {
        activity.adapter.filterText = activity.filterEdit.getText().toString().trim();
        activity.adapter.reloadData();
    }
	RemarkListFindClickListener(MainFileRemarkListActivity activity) {
		this.activity = activity;
	}
}
