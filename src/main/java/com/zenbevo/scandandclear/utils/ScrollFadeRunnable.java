/*
 * Holds a FastScroller's fade state. show sets state 1 and posts this runnable, whose run sets two
 * key frames and state 2. Drawing then reads the alpha until the interpolator ends, when the state
 * returns to 0 and the thumb hides.
 */
package com.zenbevo.scandandclear.utils;

import android.graphics.Interpolator;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;

import com.ali.fixHelper;

public class ScrollFadeRunnable implements Runnable {
	static {
		fixHelper.fixfunc(new int[] { 6026, 1 });
	}

	final FastScroller scroller;
	public View view;

	public final Interpolator interpolator;
	private final float[] opaqueAlpha;
	private final float[] clearAlpha;

	/**
	 * 0 hidden, 1 shown, 2 fading.
	 */
	public int state;

	public long startTime;
	public float[] alphaValues;
	public final int fadeDelay;
	public final int fadeDuration;

	public ScrollFadeRunnable(final FastScroller scroller, final ViewConfiguration viewConfig,
			final View view) {
		this.scroller = scroller;
		this.interpolator = new Interpolator(1, 2);
		this.opaqueAlpha = new float[] { 255.0f };
		this.clearAlpha = new float[] { 0.0f };
		this.state = 0;

		this.view = view;
		// The delay and duration come from the platform's scroll bar timings, not from
		// FastScroller's statics.
		this.fadeDelay = ViewConfiguration.getScrollDefaultDelay();
		this.fadeDuration = ViewConfiguration.getScrollBarFadeDuration();
	}

	/**
	 * Starts the fade from opaque to clear once the delay has passed; drawing the thumb reads the
	 * alpha from the interpolator.
	 */
	@Override
	public void run() {
		long now = AnimationUtils.currentAnimationTimeMillis();
		// A run that comes before startTime leaves the thumb shown.
		if (now >= startTime) {
			// Frame times are cast to int, as Interpolator takes int milliseconds.
			interpolator.setKeyFrame(0, (int) now, opaqueAlpha);
			interpolator.setKeyFrame(1, (int) now + fadeDuration, clearAlpha);
			state = 2;
			view.invalidate();
		}
	}

}
