/*
 * Click listener that starts clearing through startClear(); RegularClearThread then deletes only
 * entries whose selected flag is set.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Clears the checked folders.
 */
class RegularClearCheckedClickListener implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{871, 1});
	}

	RegularClearCheckedClickListener(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startClear();
	}

}
