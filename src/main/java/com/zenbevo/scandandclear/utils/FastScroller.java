package com.zenbevo.scandandclear.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Interpolator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;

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
	static int popupWidth, popupTextSize, popupHeight;

	// Assigned in initStatics(); no initializer so the static block's values are kept.
	private static int[] pressedState;
	private static int[] emptyState;
	static int popupAnimationStyle;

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

	FastScroller(final View view, final ScrollDelegate delegate, final int thumbWidth,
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

	private int convertDp(float dp) {
		return (int) (dp * density + 0.5f);
	}

	/**
	 * Called when changedView, the view or one of its parents, changes visibility to the given value:
	 * the thumb shows again when the view becomes visible, and its popup goes when it is hidden.
	 */
	public void onVisibilityChanged(View changedView, int visibility) {
		if (visibility == View.VISIBLE && view.isShown()) {
			show();
		} else {
			onDetach();
		}
	}

	/**
	 * Puts the thumb's top at the given y.
	 */
	public void setScrollPosition(int top) {
		thumbPosition = top;
		thumbBounds.offsetTo(view.getWidth() - thumbBounds.width(), top);
	}

	/**
	 * Places the thumb on the track from top to bottom where the view's scroll offset is.
	 */
	public void setScrollRange(int top, int bottom) {
		int scrollable = delegate.getScrollRange() - delegate.getScrollExtent();
		setScrollPosition(top + (scrollable > 0
				? (int) ((long) (bottom - top - thumbBounds.height()) * delegate.getScrollOffset() / scrollable) : 0));
	}

	public void setPopup(ScrollPopup popup) {
		this.popup = popup;
	}

	public void setListener(FastScrollListener listener) {
		this.listener = listener;
	}

	public void setThumbDrawable(Drawable drawable) {
		thumbDrawable = drawable;
		view.invalidate();
	}

	/**
	 * Moves the thumb to px and scrolls the view to the matching place: a list to the item at the
	 * same fraction of its items. deviceId and allowScrollUp come with the touch and are not
	 * needed to place the thumb.
	 */
	private boolean onScrollStep(int deviceId, boolean allowScrollUp, int px) {
		int max = view.getHeight() - thumbBounds.height();
		int top = Math.max(0, Math.min(px, max));
		if (top == thumbPosition) {
			return false;
		}
		setScrollPosition(top);
		float percent = max > 0 ? (float) top / max : 0;
		int current;
		int total;
		if (view instanceof AbsListView) {
			total = ((AbsListView) view).getCount();
			current = Math.round(percent * (total - 1));
			((AbsListView) view).setSelection(current);
		} else {
			total = delegate.getScrollRange() - delegate.getScrollExtent();
			current = (int) (percent * total);
			view.scrollTo(0, current);
		}
		if (listener != null) {
			listener.onScrollProgress(view, this, current, total, percent);
		}
		view.invalidate();
		return true;
	}

	public void setAlwaysShow(boolean alwaysShow) {
		this.alwaysShow = alwaysShow;
		show();
	}

	/**
	 * The thumb shows while it has not faded out and the content is longer than the view.
	 */
	public boolean isThumbVisible() {
		return shouldShow() && delegate.getScrollRange() > delegate.getScrollExtent();
	}

	/**
	 * Returns the shared array itself. Callers must not change it.
	 */
	static int[] getPressedState() {
		return pressedState;
	}

	static int[] getEmptyState() {
		return emptyState;
	}

	/**
	 * Draws the thumb over the view; the view's dispatchDraw calls it after its children.
	 */
	public void drawOverlay(Canvas canvas) {
		if (!isDragging) {
			setScrollRange(0, view.getHeight());
		}
		if (isThumbVisible()) {
			drawThumb(canvas);
		}
	}

	/**
	 * Draws the thumb, fading it out while the fade runs.
	 */
	private void drawThumb(Canvas canvas) {
		int alpha = 255;
		if (fadeRunnable.state == 2) {
			if (fadeRunnable.alphaValues == null) {
				fadeRunnable.alphaValues = new float[1];
			}
			if (fadeRunnable.interpolator.timeToValues(fadeRunnable.alphaValues) == Interpolator.Result.FREEZE_END) {
				fadeRunnable.state = 0;
			} else {
				view.invalidate();
			}
			alpha = Math.round(fadeRunnable.alphaValues[0]);
		}
		canvas.save();
		canvas.translate(view.getScrollX(), view.getScrollY());
		thumbDrawable.setBounds(thumbBounds);
		thumbDrawable.setAlpha(alpha);
		thumbDrawable.setState(isDragging ? getPressedState() : getEmptyState());
		thumbDrawable.draw(canvas);
		canvas.restore();
	}

	/**
	 * Whether the thumb was woken within the last scrollBarDelay milliseconds.
	 */
	public boolean isScrollingSince(long scrollBarDelay) {
		return isDragging || AnimationUtils.currentAnimationTimeMillis() - (fadeRunnable.startTime - fadeRunnable.fadeDelay) < scrollBarDelay;
	}

	/**
	 * Stops the fade and takes the popup away, for a view that leaves the screen.
	 */
	@SuppressLint("MissingSuperCall")
	public void onDetach() {
		view.removeCallbacks(fadeRunnable);
		if (popup != null) {
			popup.dismiss();
		}
	}

	/**
	 * Called from the view's onInterceptTouchEvent: a press on the visible thumb starts a drag and
	 * takes the touch from the view.
	 */
	public boolean onTouch(MotionEvent ev) {
		if (ev.getActionMasked() != MotionEvent.ACTION_DOWN || !isThumbVisible()) {
			return isDragging;
		}
		setScrollRange(0, view.getHeight());
		if (ev.getX() < thumbBounds.left || !isTouchOnThumb((int) ev.getY())) {
			return false;
		}
		lastTouchY = ev.getY();
		setDragging(true);
		MotionEvent cancel = MotionEvent.obtain(ev);
		cancel.setAction(MotionEvent.ACTION_CANCEL);
		delegate.onFastScrollTouch(cancel);
		cancel.recycle();
		return true;
	}

	private void setDragging(boolean dragging) {
		isDragging = dragging;
		if (dragging) {
			view.removeCallbacks(fadeRunnable);
			fadeRunnable.state = 1;
			if (view.getParent() != null) {
				view.getParent().requestDisallowInterceptTouchEvent(true);
			}
			if (listener != null) {
				listener.onScrollStart(view, this);
			}
		} else {
			if (popup != null) {
				popup.dismiss();
			}
			if (listener != null) {
				listener.onScrollEnd(view, this);
			}
			show();
		}
		view.invalidate();
	}

	/**
	 * Shows the popup with the name of the section under the thumb, beside the thumb.
	 */
	public void setSectionName(String sectionName) {
		if (popup != null) {
			popup.setText(sectionName);
			popup.setOffset(thumbBounds.left - popup.width - convertDp(8),
					thumbBounds.centerY() - popup.getPopupHeight());
			popup.show();
		}
	}

	/**
	 * Called from the view's onTouchEvent: while the thumb is held, moves follow the finger and
	 * lifting it ends the drag.
	 */
	public boolean onTouchDrag(MotionEvent ev) {
		if (!isDragging) {
			return false;
		}
		int action = ev.getActionMasked();
		if (action == MotionEvent.ACTION_MOVE) {
			onScrollStep(ev.getDeviceId(), true, (int) (thumbPosition + ev.getY() - lastTouchY));
			lastTouchY = ev.getY();
		} else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			setDragging(false);
		}
		return true;
	}

	private boolean isTouchOnThumb(int posY) {
		return posY >= thumbBounds.top && posY <= thumbBounds.bottom;
	}

	/**
	 * Wakes the thumb and, unless it always shows or is held, lets it fade after the delay.
	 */
	public void show() {
		view.removeCallbacks(fadeRunnable);
		fadeRunnable.state = 1;
		fadeRunnable.startTime = AnimationUtils.currentAnimationTimeMillis() + fadeRunnable.fadeDelay;
		if (!alwaysShow && !isDragging) {
			view.postDelayed(fadeRunnable, fadeRunnable.fadeDelay);
		}
		view.invalidate();
	}

	private boolean shouldShow() {
		return alwaysShow || isDragging || fadeRunnable.state != 0;
	}

	public View getView() {
		return view;
	}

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
		// Values are in dp. ScrollPopupBuilder reads them as the popup's width, text size and
		// height.
		popupWidth = 72;
		popupTextSize = 24;
		popupHeight = 36;
		// Used as the popup's window animation style.
		popupAnimationStyle = android.R.style.Animation_Dialog;
	}
}
