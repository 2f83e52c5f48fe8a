package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Native click handler for RegularClearActivity.
 */
class RegularClearClickListener8 implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{879, 1});
	}

	RegularClearClickListener8(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onClick(View v);

}
