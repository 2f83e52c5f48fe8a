/*
 * Fast-scroll listener for the regular-clear list. It pauses size counting while the thumb is
 * dragged, labels the popup during the drag, and resumes counting when the drag ends.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FastScroller;
import com.zenbevo.scandandclear.utils.FastScrollListener;

class RegularClearProgressListener implements FastScrollListener {
	final RegularClearActivity activity;

	static {
		fixHelper.fixfunc(new int[]{3167, 3168, 3169});
	}

	RegularClearProgressListener(RegularClearActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onScrollStart(View view, FastScroller scroller) {
		RegularClearActivity.setPaused(activity, true);
	}

	@Override
	public void onScrollProgress(View view, FastScroller scroller,
			int firstVisibleItem, int visibleItemCount, float progress) {
		// The thumb's popup names the folder at the top of the list.
		if (firstVisibleItem < activity.fileEntries.size()) {
			scroller.setSectionName(activity.fileEntries.get(firstVisibleItem).file.getName());
		}
	}

	@Override
	public void onScrollEnd(View view, FastScroller scroller) {
		// The same call RegularClearScrollListener makes when a fling comes to rest.
		RegularClearActivity.runSetCounting(activity, true);
	}

}
