package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Native click handler that keeps its CacheClearActivity.
 */
class CacheClearClickListener5 implements View.OnClickListener {

	final CacheClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{4668, 1});
	}

	CacheClearClickListener5(CacheClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onClick(View v);

}
