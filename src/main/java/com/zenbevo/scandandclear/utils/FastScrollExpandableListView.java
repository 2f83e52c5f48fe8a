/*
 * An ExpandableListView with a draggable scroll thumb drawn over it. The FastScroller sees touches
 * before the list, and it reads the list's scroll offset, range and extent through the
 * ScrollDelegate methods. The thumb is woken again whenever the list scrolls, attaches to a window
 * or becomes visible. Every constructor builds the scroller, and a few callbacks still check for
 * null in case they run before it exists.
 */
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

public class FastScrollExpandableListView extends ExpandableListView implements ScrollDelegate {
	static {
		fixHelper.fixfunc(new int[] { 7353, 7354, 7355, 7356, 7357, 7358, 7359, 7360, 7361, 7362, 7363, 7364, 7365, 7366 });
	}

	private FastScroller delegate;

	public FastScrollExpandableListView(final Context context) {
		super(context);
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

	@TargetApi(21)
	public FastScrollExpandableListView(final Context context, final AttributeSet attrs, final int defStyle,
			final int defStyleRes) {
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
		// The scroller gets the touch first; the list handles it itself only when no thumb drag is
		// in progress.
		return delegate.onTouchDrag(event) || super.onTouchEvent(event);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Intercepting a press on the thumb sends the rest of the gesture to onTouchEvent above,
		// where the scroller follows the finger.
		return delegate.onTouch(event) || super.onInterceptTouchEvent(event);
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Drawn after the children, so the thumb lies on top of the rows.
		super.dispatchDraw(canvas);
		delegate.drawOverlay(canvas);
	}

	@Override
	public int getScrollOffset() {
		// These View measures share one unit, which lets the scroller place the thumb in
		// proportion to the scroll.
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
		// Each scroll wakes the thumb and restarts its fade delay.
		if (delegate != null) {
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
		// Hiding the window takes the popup away; showing it again wakes the thumb.
		delegate.onVisibilityChanged(this, visibility);
	}

	public void setNewFastScrollDelegate(FastScroller scroll) {
		// Stops the old scroller's fade and popup before the new one takes over. The new scroller
		// draws over and scrolls its own view, so it should be built for this list.
		delegate.onDetach();
		delegate = scroll;
	}
}
