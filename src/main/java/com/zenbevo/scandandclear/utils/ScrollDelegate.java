/*
 * What a FastScroller needs from its view: scroll measures to place the thumb, and a way to pass
 * touches back.
 */
package com.zenbevo.scandandclear.utils;

import android.view.MotionEvent;

public interface ScrollDelegate {
	public int getScrollOffset();

	public int getScrollRange();

	public int getScrollExtent();

	public void onFastScrollTouch(MotionEvent event);
}
