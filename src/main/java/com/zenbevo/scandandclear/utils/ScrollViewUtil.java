package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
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

	public native void setViewHigh(TextView textView);

	@Override
	public native boolean onTouchEvent(MotionEvent ev);
}
