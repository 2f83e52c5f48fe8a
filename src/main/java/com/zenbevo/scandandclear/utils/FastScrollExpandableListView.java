package com.zenbevo.scandandclear.utils;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;

/**
 * ExpandableListView that reports its scroll metrics to a FastScroller through ScrollDelegate.
 */
public class FastScrollExpandableListView extends ExpandableListView implements ScrollDelegate {
	static {
		fixHelper.fixfunc(new int[] { 7353, 7354, 7355, 7356, 7357, 7358, 7359, 7360, 7361, 7362, 7363, 7364, 7365, 7366 });
	}

	/**
	 * Set by initFastScroll, which every constructor calls right after super.
	 */
	private FastScroller delegate;

	public FastScrollExpandableListView(final Context context) {
		super(context);
		// Must follow super(), because the view has to exist before a scroller can attach to it.
		initFastScroll(context);
	}

	public FastScrollExpandableListView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initFastScroll(context);
	}

	public FastScrollExpandableListView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		initFastScroll(context);
	}

	/**
	 * This super constructor exists only from API 21. Callers on older platforms must not reach
	 * it.
	 */
	@TargetApi(21)
	public FastScrollExpandableListView(final Context context, final AttributeSet attrs, final int defStyle,
			final int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		initFastScroll(context);
	}

	private native void initFastScroll(Context context);

	/**
	 * Returns the scroller set up by initFastScroll, or the one given to setNewFastScrollDelegate.
	 */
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
	 * These three values feed the thumb position: offset within range, with extent as the visible
	 * part.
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

	public native void setNewFastScrollDelegate(FastScroller scroll);
}
