package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * The system row's box: the checked size is counted again.
 */
class CacheClearSysBoxListener implements View.OnClickListener {

	final CacheClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{4668, 1});
	}

	CacheClearSysBoxListener(CacheClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The system row has no folders to check; only the total changes.
		activity.updateChecked();
	}

}
