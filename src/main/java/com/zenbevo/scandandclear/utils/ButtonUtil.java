package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.ali.fixHelper;

/**
 * Button whose pressed-state handling is replaced. The static block runs before any instance.
 */
public class ButtonUtil extends Button {
	static {
		fixHelper.fixfunc(new int[] { 6868, 1 });
	}

	/**
	 * Inflation constructor only, so this view can be created from XML but not with new
	 * Button(context).
	 */
	public ButtonUtil(Context context, AttributeSet attrs) {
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
