package com.zenbevo.scandandclear.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.ali.fixHelper;

// A drawable for a round rect shape.
class RoundRectDrawable extends Drawable {
	static {
		fixHelper.fixfunc(new int[] { 6344, 6345, 6346, 6347, 6348 });
	}

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * The rect and path are reused on every bounds change and draw.
	 */
	private final RectF rect = new RectF();
	private final Path path = new Path();

	/**
	 * Anti-aliased fill in the given ARGB colour.
	 */
	public RoundRectDrawable(final int color) {
		this.paint.setColor(color);
	}

	@Override
	public native void draw(Canvas canvas);

	@Override
	public native int getOpacity();

	@Override
	public native void setAlpha(int alpha);

	@Override
	public native void setColorFilter(ColorFilter cf);

	@Override
	protected native void onBoundsChange(final Rect bounds);
}
