package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws a water level with a moving wave on its top: the level follows the progress (0 to 100)
 * and the wave's phase follows the animation.
 */
public class BaseWaveView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	private int progress;
	private float phase;

	public BaseWaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.argb(160, 255, 255, 255));
	}

	public void setProgress(int progress) {
		// Clamped to 0..100, so 150 draws as 100 and -5 as 0.
		this.progress = Math.max(0, Math.min(100, progress));
		invalidate();
	}

	public int getProgress() {
		return progress;
	}

	/** Moves the wave along; the animator gives a fraction from 0 to 1. */
	public void setPhase(float phase) {
		this.phase = phase;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int w = getWidth();
		int h = getHeight();
		// Measured down from the top: progress 25 on a 200 px view gives 150, a quarter of the way
		// up.
		float level = h - h * progress / 100f;
		// A twentieth of the height, so 10 px on a 200 px view.
		float amplitude = h / 20f;
		path.reset();
		path.moveTo(0, h);
		// Samples every 4 px; max(w, 1) below keeps a zero width from dividing by zero.
		for (int x = 0; x <= w; x += 4) {
			// One full sine period spans the width, so phase 0 and phase 1 draw the same wave and
			// the animation loops without a jump.
			path.lineTo(x, level + amplitude * (float) Math.sin(2 * Math.PI * (x / (double) Math.max(w, 1) + phase)));
		}
		// Closing down to the bottom-right corner fills the area under the wave, even when the
		// last 4 px step stops short of w.
		path.lineTo(w, h);
		path.close();
		canvas.drawPath(path, paint);
	}
}
