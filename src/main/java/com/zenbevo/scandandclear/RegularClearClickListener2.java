package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Native click handler for RegularClearActivity.
 */
class RegularClearClickListener2 implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3404, 1});
	}

	RegularClearClickListener2(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onClick(View v);

}
