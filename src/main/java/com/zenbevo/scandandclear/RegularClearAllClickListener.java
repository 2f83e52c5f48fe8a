/*
 * Click listener that starts clearing through RegularClearActivity.startClear(), the same call
 * RegularClearCheckedClickListener makes.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * The clear-now button clears all folders.
 */
class RegularClearAllClickListener implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{879, 1});
	}

	RegularClearAllClickListener(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startClear();
	}

}
