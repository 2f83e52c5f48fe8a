package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.ali.fixHelper;

/**
 * Wave view whose measuring is replaced. It has only the XML inflation constructor.
 */
public class MyWaveView extends BaseWaveView {
	static {
		fixHelper.fixfunc(new int[] { 3703, 1 });
	}

	public MyWaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Takes all the room the parent offers, so the water fills the progress area.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
	}
}
