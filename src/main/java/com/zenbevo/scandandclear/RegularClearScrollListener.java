package com.zenbevo.scandandclear;

import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * Receives scroll position and scroll state changes from the list. Both methods are native.
 */
class RegularClearScrollListener implements AbsListView.OnScrollListener {
	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3444, 3445});
	}

	RegularClearScrollListener(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public native void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount);

	@Override
	public native void onScrollStateChanged(AbsListView view, int scrollState);

}
