/*
 * A ScrollView whose single child can be pulled past the top or bottom edge. dispatchTouchEvent
 * moves the child by half the finger's travel, and on release an animation slides it back to the
 * bounds saved by onLayout. The ScrollView still receives every event, so normal scrolling goes on
 * alongside the pull.
 */
package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ScrollView;

import com.ali.fixHelper;

public class OutMoveScrollView extends ScrollView {
	static {
		fixHelper.fixfunc(new int[] { 6267, 6268, 6269, 6270, 6271, 6272, 6273 });
	}

	/**
	 * The child's laid-out bounds; pulls are offsets from these, and the release restores them.
	 */
	private Rect outRect = new Rect();

	private float lastY;
	private View child;

	private boolean isOutMoving = false;
	private boolean canPullDown = false;
	private boolean canPullUp = false;

	/**
	 * setNeedOutMove(false) leaves plain ScrollView behaviour.
	 */
	private boolean needOutMove = true;

	public OutMoveScrollView(Context context) {
		super(context);
	}

	public OutMoveScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * A pull down at the top, or up at the bottom, moves the child by half the pull; letting go
	 * springs it back.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (child == null || !needOutMove) {
			return super.dispatchTouchEvent(ev);
		}
		int action = ev.getActionMasked();
		// The edges are checked again on each move until one allows a pull, so a scroll that
		// reaches the top starts pulling from that point.
		if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE && !canPullDown && !canPullUp) {
			canPullDown = isAtTop();
			canPullUp = isAtBottom();
			lastY = ev.getY();
		} else if (action == MotionEvent.ACTION_MOVE) {
			// lastY stays where the pull began, so the offset is half the whole travel: 80 px down
			// gives 40 px.
			int delta = (int) (ev.getY() - lastY);
			// When the content is shorter than the view, both flags hold and the child follows in
			// either direction.
			if (canPullDown && delta > 0 || canPullUp && delta < 0 || canPullDown && canPullUp) {
				int offset = delta / 2;
				child.layout(outRect.left, outRect.top + offset, outRect.right, outRect.bottom + offset);
				isOutMoving = true;
			}
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			resetOutMove();
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		if (getChildCount() > 0) {
			child = getChildAt(0);
		}
	}

	private boolean isAtTop() {
		return getScrollY() == 0 || child.getHeight() < getHeight() + getScrollY();
	}

	private boolean isAtBottom() {
		return child.getHeight() <= getHeight() + getScrollY();
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (child != null) {
			outRect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
		}
	}

	private void resetOutMove() {
		if (isOutMoving) {
			// The animation runs from the current offset to zero while the layout puts the child
			// back at once, so it seems to slide home over 300 ms.
			TranslateAnimation animation = new TranslateAnimation(0, 0, child.getTop() - outRect.top, 0);
			animation.setDuration(300);
			child.startAnimation(animation);
			child.layout(outRect.left, outRect.top, outRect.right, outRect.bottom);
		}
		canPullDown = false;
		canPullUp = false;
		isOutMoving = false;
	}

	public void setNeedOutMove(boolean needOutMove) {
		this.needOutMove = needOutMove;
	}
}
