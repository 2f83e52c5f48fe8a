package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for RegularClearActivity's the clear-now button: clears all the folders.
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
	public void onClick(View v) {
		activity.startClear();
	}

}
