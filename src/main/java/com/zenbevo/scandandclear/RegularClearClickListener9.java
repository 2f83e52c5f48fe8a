package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for RegularClearActivity's the clear button of the selection mode: clears the checked folders.
 */
class RegularClearClickListener9 implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{871, 1});
	}

	RegularClearClickListener9(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startClear();
	}

}
