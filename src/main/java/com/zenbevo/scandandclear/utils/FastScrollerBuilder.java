/*
 * Collects a thumb's size, colours and drawable for a view and builds a FastScroller from them.
 * The list views use the defaults: a 20 by 32 dp thumb that always shows until they turn that off.
 */
package com.zenbevo.scandandclear.utils;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.ali.fixHelper;

//Builder for creating and configuring a FastScroller instance.
public class FastScrollerBuilder {
	static {
		fixHelper.fixfunc(new int[] { 6366, 6367, 6368 });
	}

	private final View view;
	private final float density;

	/**
	 * Passed to the FastScroller as is; the list views then call setAlwaysShow(false) so the thumb
	 * fades.
	 */
	private boolean alwaysShow = true;
	private int thumbWidth, thumbHeight;
	/**
	 * Reading these statics loads FastScroller, whose static block sets them before they are read.
	 */
	private int normalColor = FastScroller.thumbColorNormal;
	private int pressedColor = FastScroller.thumbColorPressed;
	private Drawable thumbDrawable;

	public FastScrollerBuilder(final View view) {
		this.view = view;
		this.density = view.getContext().getResources().getDisplayMetrics().density;
		// dp are rounded to the nearest pixel, for example 20 dp at density 2 gives 40 px.
		this.thumbWidth = dpToPx(20);
		this.thumbHeight = dpToPx(32);
	}

	/**
	 * The thumb: a rounded block in the normal colour, in the pressed colour while held.
	 */
	private Drawable createDrawable() {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(FastScroller.getPressedState(), new RoundRectDrawable(pressedColor));
		drawable.addState(FastScroller.getEmptyState(), new RoundRectDrawable(normalColor));
		return drawable;
	}

	public FastScroller build(ScrollDelegate delegate) {
		// With no drawable set, each build makes a new state list thumb in the two colours.
		return new FastScroller(view, delegate, thumbWidth, thumbHeight,
				thumbDrawable != null ? thumbDrawable : createDrawable(), alwaysShow);
	}

	public int dpToPx(float dp) {
		return (int) (dp * density + 0.5f);
	}

}
