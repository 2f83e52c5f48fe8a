package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Native click handler for RegularClearActivity.
 */
class RegularClearClickListener implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3320, 1});
	}

	RegularClearClickListener(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onClick(View v);

}
