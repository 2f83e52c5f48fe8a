package com.zenbevo.scandandclear;

import android.widget.AbsListView;

import com.ali.fixHelper;

/**
 * Receives scroll position and scroll state changes from the list.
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
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Only the scroll state matters here.
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// A fling pauses counting the folders' sizes; the rows count them once the list stops.
		if (scrollState == SCROLL_STATE_FLING) {
			RegularClearActivity.setPaused(activity, true);
		} else if (scrollState == SCROLL_STATE_IDLE) {
			RegularClearActivity.runSetCounting(activity, true);
		}
	}

}
