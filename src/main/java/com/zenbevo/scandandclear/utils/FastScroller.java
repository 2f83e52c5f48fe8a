package com.zenbevo.scandandclear.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ali.fixHelper;

/**
 * Draws a draggable thumb and an optional popup over a view that provides scroll metrics through a
 * ScrollDelegate.
 */
public class FastScroller {
	static {
		fixHelper.fixfunc(new int[] { 6285, 6286, 6287, 6288, 6289, 6290, 6291, 6292, 6293, 6294, 6295, 6296, 6297, 6298, 6299, 6300, 6301, 6302, 6303, 6304, 6305, 6306 });
		// Must follow the static block's first call, so the defaults exist before any builder
		// reads them.
		initStatics();
	}

	public static int fadeDelay;
	public static int fadeDuration;
	public static long scrollBarDelay;
	// Default normal/pressed color of the thumb.
	public static int thumbColorNormal, thumbColorPressed;
	// Default sizes in dp.
	static int thumbHeight, thumbWidth, thumbTopMargin;

	// Assigned in initStatics(); no initializer so the static block's values are kept.
	private static int[] pressedState;
	private static int[] emptyState;
	static int thumbStyle;

	private final View view;
	private final float density;
	private final Rect thumbBounds;
	private int thumbPosition;
	private final ScrollDelegate delegate;
	private final ScrollFadeRunnable fadeRunnable;

	private boolean isDragging = false;
	private boolean alwaysShow;
	private Drawable thumbDrawable;
	private FastScrollListener listener;
	private ScrollPopup popup;
	private float lastTouchY;

	private FastScroller(final View view, final ScrollDelegate delegate, final int thumbWidth,
			final int thumbHeight, final Drawable thumbDrawable, final boolean alwaysShow) {
		// The platform scrollbar is turned off so only this thumb is shown.
		view.setVerticalScrollBarEnabled(false);

		final Context context = view.getContext();

		this.view = view;
		this.density = context.getResources().getDisplayMetrics().density;
		// Starts 32 dp down, for example 64 px at density 2.
		this.thumbPosition = convertDp(32);
		this.thumbBounds = new Rect(0, 0, thumbWidth, thumbHeight);
		this.thumbDrawable = thumbDrawable;
		this.delegate = delegate;
		// Fade timing comes from ViewConfiguration, not from the fadeDelay and fadeDuration
		// statics.
		this.fadeRunnable = new ScrollFadeRunnable(this, ViewConfiguration.get(context), this.view);
		this.alwaysShow = alwaysShow;

	}

	private native int convertDp(float dp);

	public native void attachTo(View anyView, int durationSecond);

	public native void setScrollPosition(int top);

	public native void setScrollRange(int top, int bottom);

	public native void setPopup(ScrollPopup t);

	public native void setListener(FastScrollListener listener2);

	public native void setThumbDrawable(Drawable ds);

	private native boolean onScrollStep(int deviceId, boolean allowScrollUp, int px);

	public native void setAlwaysShow(boolean alwaysShow2);

	public native boolean isThumbVisible();

	/**
	 * Returns the shared array itself. Callers must not change it.
	 */
	static int[] getPressedState() {
		return pressedState;
	}

	static int[] getEmptyState() {
		return emptyState;
	}

	public native void drawOverlay(Canvas canvas);

	private native void drawThumb(Canvas canvas);

	public native boolean isScrollingSince(long scrollBarDelay);

	@SuppressLint("MissingSuperCall")
	public native void onDetach();

	public native boolean onTouch(MotionEvent ev);

	private native void setDragging(boolean isDragging2);

	public native void setSectionName(String sectionName);

	public native boolean onTouchDrag(MotionEvent ev);

	private native boolean isTouchOnThumb(int posY);

	public native void show();

	private native boolean shouldShow();

	public native View getView();

	static void initStatics() {
		fadeDelay = 300;
		fadeDuration = 150;
		scrollBarDelay = 1500L;
		pressedState = new int[] { android.R.attr.state_pressed };
		emptyState = new int[0];
		// ARGB 0x80808080, a half-transparent grey.
		thumbColorNormal = -2139062144;
		// ARGB 0xFF03A9F4, an opaque colour.
		thumbColorPressed = -16537100;
		// Values are in dp. ScrollPopupBuilder also uses them as the popup size, popup height and
		// text size.
		thumbHeight = 72;
		thumbWidth = 24;
		thumbTopMargin = 36;
		// Used as the popup's window animation style.
		thumbStyle = android.R.style.Animation_Dialog;
	}
}
