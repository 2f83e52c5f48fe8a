package com.zenbevo.scandandclear;

import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Handles list item taps. position and id come from the AdapterView.
 */
class RegularClearItemClickListener implements
		AdapterView.OnItemClickListener {
	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3473, 1});
	}

	RegularClearItemClickListener(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onItemClick(AdapterView<?> parent, View view, int position,
			long id);

}
