/*
 * Click listener that puts RegularClearActivity back in mode 0 and reloads the adapter's items.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * The cancel button leaves the selection mode.
 */
class RegularClearClickListener7 implements View.OnClickListener {

	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{722, 1});
	}

	RegularClearClickListener7(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// In mode 0, RegularClearItemClickListener treats a tap as opening the folder, not as
		// checking it.
		RegularClearActivity.setMode(activity, 0);
		activity.fileAdapter.refreshItems();
	}

}
