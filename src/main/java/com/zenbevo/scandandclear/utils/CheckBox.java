package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ali.fixHelper;

/**
 * Shares its simple name with android.widget.CheckBox. Imports must pick the package on purpose.
 */
public class CheckBox extends android.widget.CheckBox {
	static {
		fixHelper.fixfunc(new int[] { 1459, 1 });
	}

	/**
	 * Only the XML inflation constructor is provided.
	 */
	public CheckBox(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shows only its own press: a press of the row around it leaves it unpressed.
	 */
	@Override
	public void setPressed(boolean pressed) {
		if (pressed && getParent() instanceof View && ((View) getParent()).isPressed()) {
			return;
		}
		super.setPressed(pressed);
	}

}
