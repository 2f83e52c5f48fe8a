package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import com.ali.fixHelper;

/**
 * ScrollView that lets its child move past the top or bottom edge while pulling.
 */
public class OutMoveScrollView extends ScrollView {
	static {
		fixHelper.fixfunc(new int[] { 6267, 6268, 6269, 6270, 6271, 6272, 6273 });
	}

	/**
	 * Reused for every layout to avoid allocating a new Rect per pass.
	 */
	private Rect outRect = new Rect();

	private float lastY;
	private View child;

	private boolean isOutMoving = false;
	private boolean isPulling = false;
	private boolean isFinished = false;

	/**
	 * True by default. setNeedOutMove switches the effect off.
	 */
	private boolean needOutMove = true;

	public OutMoveScrollView(Context context) {
		super(context);
	}

	public OutMoveScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public native boolean dispatchTouchEvent(MotionEvent ev);

	@Override
	protected native void onFinishInflate();

	private native boolean isAtTop();

	private native boolean isAtBottom();

	@Override
	protected native void onLayout(boolean changed, int l, int t, int r, int b);

	private native void resetOutMove();

	public native void setNeedOutMove(boolean needOutMove);
}
