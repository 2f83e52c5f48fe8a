package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Native click handler for RegularClearActivity.
 */
class RegularClearClickListener3 implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3165, 1});
	}

	RegularClearClickListener3(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onClick(View v);

}
