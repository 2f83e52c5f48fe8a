/*
 * Callbacks a FastScroller makes when a thumb drag starts, at each step (current of max, as list
 * positions or pixels, with the track fraction), and when it ends.
 */
package com.zenbevo.scandandclear.utils;

import android.view.View;

public interface FastScrollListener {
	public void onScrollStart(final View view, final FastScroller scroller);

	public void onScrollProgress(final View view, final FastScroller scroller,
			final int current, final int max, final float percent);

	public void onScrollEnd(final View view, final FastScroller scroller);
}
