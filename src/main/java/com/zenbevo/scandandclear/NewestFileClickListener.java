package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for a control on the newest file list screen.
 */
class NewestFileClickListener implements View.OnClickListener {
    final NewestFileListActivity activity;

    static {
        fixHelper.fixfunc(new int[]{5227, 1});
    }

    /**
     * The body is native and is bound by the static block above.
     */
    @Override
    public native void onClick(View v);
	NewestFileClickListener(NewestFileListActivity activity) {
		this.activity = activity;
	}
}
