package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for a view on the remark list screen; it holds the activity so the click can act
 * on it.
 */
class RemarkListClassifyClickListener implements View.OnClickListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7060, 1});
    }

    /**
     * Classify: each tap narrows the list to the next colour tag (red, green, blue, plain), then to
     * every tag again.
     */
    @Override
    public void onClick(View v) {
        // The value cycles 0 to 4; from 4, the next tap returns it to 0.
        activity.tagFilter = (activity.tagFilter + 1) % 5;
        activity.adapter.reloadData();
    }
	RemarkListClassifyClickListener(MainFileRemarkListActivity activity) {
		this.activity = activity;
	}
}
