/*
 * A ListView with a draggable scroll thumb drawn over it. Touches reach the FastScroller before
 * the list, and the scroller places the thumb from the list's scroll offset, range and extent,
 * given through the ScrollDelegate methods. Scrolling, attaching or becoming visible wakes the
 * thumb again. All four constructors build the scroller, and callbacks that may run before that
 * check it for null.
 */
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

public class FastScrollListView extends ListView implements ScrollDelegate {
	static {
		fixHelper.fixfunc(new int[] { 703, 704, 705, 706, 707, 708, 709, 710, 711, 712, 713, 714, 715, 716 });
	}

	private FastScroller delegate;

	public FastScrollListView(final Context context) {
		super(context);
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

	@TargetApi(21)
	public FastScrollListView(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		initFastScroll(context);
	}

	/**
	 * Builds the thumb with its section popup; list thumbs fade when the list rests.
	 */
	private void initFastScroll(Context context) {
		delegate = new FastScrollerBuilder(this).build(this);
		delegate.setPopup(new ScrollPopupBuilder(delegate).build());
		delegate.setAlwaysShow(false);
	}

	public FastScroller getDelegate() {
		return delegate;
	}

	@Override
	/**
	 * Hands the list its own touch handling, such as the cancel sent when the thumb takes a touch.
	 */
	public void onFastScrollTouch(MotionEvent event) {
		super.onTouchEvent(event);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// While the thumb is held, the scroller takes every event; otherwise the list scrolls as
		// usual.
		return delegate.onTouchDrag(event) || super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Returning true for a press on the thumb makes the rest of that gesture come to
		// onTouchEvent.
		return delegate.onTouch(event) || super.onInterceptTouchEvent(event);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// After the rows, so the thumb is painted over them.
		delegate.drawOverlay(canvas);
	}

	@Override
	public int getScrollOffset() {
		// Offset, range and extent come in the same units, so their ratios place the thumb on its
		// track.
		return computeVerticalScrollOffset();
	}

	@Override
	public int getScrollRange() {
		return computeVerticalScrollRange();
	}

	@Override
	public int getScrollExtent() {
		return computeVerticalScrollExtent();
	}

	@Override
	protected boolean awakenScrollBars() {
		if (delegate != null) {
			// A scroll shows the thumb and restarts the wait before it fades.
			delegate.show();
		}
		return super.awakenScrollBars();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		delegate.show();
	}

	@Override
	protected void onVisibilityChanged(final View changedView, final int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		if (delegate != null) {
			delegate.onVisibilityChanged(changedView, visibility);
		}
	}

	@Override
	protected void onWindowVisibilityChanged(final int visibility) {
		super.onWindowVisibilityChanged(visibility);
		// Dismisses the popup when the window hides and shows the thumb when it returns.
		delegate.onVisibilityChanged(this, visibility);
	}

	public void setNewFastScrollDelegate(FastScroller scroller) {
		// The old scroller's pending fade and popup are cleared first, so nothing of it stays on
		// screen.
		delegate.onDetach();
		delegate = scroller;
	}
}
