/*
 * Click listener that ends the RegularClearActivity with finish(), so the user returns to the
 * screen beneath it.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * The back button closes the screen.
 */
class RegularClearBackClickListener implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3320, 1});
	}

	RegularClearBackClickListener(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
