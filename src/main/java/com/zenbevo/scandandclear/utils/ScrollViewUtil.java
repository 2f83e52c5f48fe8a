package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;

/**
 * OutMoveScrollView with touch handling that works on a target TextView.
 */
public class ScrollViewUtil extends OutMoveScrollView {
	static {
		fixHelper.fixfunc(new int[] { 3891, 3892 });
	}

	/**
	 * Null until setViewHigh is called.
	 */
	TextView targetView;

	public ScrollViewUtil(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Makes the text view, the last part of the content, high enough for the content to fill the
	 * scroll view at least.
	 */
	public void setViewHigh(TextView textView) {
		targetView = textView;
		View content = getChildAt(0);
		if (content != null && getHeight() > 0) {
			textView.setHeight(Math.max(0, getHeight() - (content.getHeight() - textView.getHeight())));
		}
	}

	/**
	 * Sizes the text view again when a touch begins, as the content may have changed.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (targetView != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			setViewHigh(targetView);
		}
		return super.onTouchEvent(ev);
	}
}
