package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Native click handler for RegularClearActivity.
 */
class RegularClearClickListener6 implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{735, 1});
	}

	RegularClearClickListener6(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onClick(View v);

}
