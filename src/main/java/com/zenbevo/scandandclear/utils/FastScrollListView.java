package com.zenbevo.scandandclear.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.ali.fixHelper;

/**
 * ListView that reports its scroll metrics to a FastScroller through ScrollDelegate.
 */
public class FastScrollListView extends ListView implements ScrollDelegate {
	static {
		fixHelper.fixfunc(new int[] { 703, 704, 705, 706, 707, 708, 709, 710, 711, 712, 713, 714, 715, 716 });
	}

	/**
	 * Assigned in initFastScroll, which every constructor calls after super.
	 */
	private FastScroller delegate;

	public FastScrollListView(final Context context) {
		super(context);
		// Runs after super(), so the list is built before the scroller attaches.
		initFastScroll(context);
	}

	public FastScrollListView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initFastScroll(context);
	}

	public FastScrollListView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		initFastScroll(context);
	}

	/**
	 * This four-argument super constructor exists only from API 21.
	 */
	@TargetApi(21)
	public FastScrollListView(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		initFastScroll(context);
	}

	private native void initFastScroll(Context context);

	public native FastScroller getDelegate();

	@Override
	public native void onFastScrollTouch(MotionEvent event);

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public native boolean onTouchEvent(MotionEvent event);

	@Override
	public native boolean onInterceptTouchEvent(MotionEvent event);

	@Override
	protected native void dispatchDraw(Canvas canvas);

	/**
	 * Offset, range and extent drive where the thumb is drawn and how large it is.
	 */
	@Override
	public native int getScrollOffset();

	@Override
	public native int getScrollRange();

	@Override
	public native int getScrollExtent();

	@Override
	protected native boolean awakenScrollBars();

	@Override
	protected native void onAttachedToWindow();

	@Override
	protected native void onVisibilityChanged(final View changedView, final int visibility);

	@Override
	protected native void onWindowVisibilityChanged(final int visibility);

	public native void setNewFastScrollDelegate(FastScroller scroller);
}
