/*
 * A solid-colour pill shape used for the scroll thumb and its popup. The path is rebuilt whenever
 * the bounds change and drawn with one anti-aliased paint.
 */
package com.zenbevo.scandandclear.utils;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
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
	private final RectF rect = new RectF();
	private final Path path = new Path();

	public RoundRectDrawable(final int color) {
		this.paint.setColor(color);
	}

	@Override
	public void draw(Canvas canvas) {
		canvas.drawPath(path, paint);
	}

	@Override
	public int getOpacity() {
		// Translucent, because the rounded corners leave pixels uncovered and the alpha can be
		// lowered.
		return PixelFormat.TRANSLUCENT;
	}

	@Override
	public void setAlpha(int alpha) {
		paint.setAlpha(alpha);
		invalidateSelf();
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		paint.setColorFilter(cf);
		invalidateSelf();
	}

	/**
	 * The corners are rounded by half the shorter side.
	 */
	@Override
	protected void onBoundsChange(final Rect bounds) {
		rect.set(bounds);
		// For example, a 40 by 64 px thumb gets a 20 px radius, so its short ends are semicircles.
		float radius = Math.min(rect.width(), rect.height()) / 2;
		path.reset();
		path.addRoundRect(rect, radius, radius, Path.Direction.CW);
	}
}
