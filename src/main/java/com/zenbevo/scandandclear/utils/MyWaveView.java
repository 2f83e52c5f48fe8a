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

	@Override
	protected native void onMeasure(int widthMeasureSpec, int heightMeasureSpec);
}
