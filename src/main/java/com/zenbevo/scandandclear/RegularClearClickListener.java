package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for RegularClearActivity's the back button: closes the screen.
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
	public void onClick(View v) {
		activity.finish();
	}

}
