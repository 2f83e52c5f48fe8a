package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for a view on the remark list screen; it holds the activity so the click can act
 * on it.
 */
class RemarkListSecondClickListener implements View.OnClickListener {
    final MainFileRemarkListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{7133, 1});
    }

    /**
     * The body is native and is bound by the static block above, which must run before the first
     * click.
     */
    @Override
    public native void onClick(View v);
	RemarkListSecondClickListener(MainFileRemarkListActivity activity) {
		this.activity = activity;
	}
}
