package com.zenbevo.scandandclear.utils;

import android.view.ViewTreeObserver;

import com.ali.fixHelper;

/**
 * Layout callback that reports back to its StatusBarHelper.
 */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final StatusBarHelper owner;

	// Registered with the hot-fix runtime, which has nothing left to bind: the bodies are Java.
	static {
		fixHelper.fixfunc(new int[]{1143, 1});
	}

	/**
	 * The helper is kept strongly for as long as the listener stays registered.
	 */
	LayoutListener(StatusBarHelper statusBarHelper) {
		owner = statusBarHelper;
	}

	@Override
	public void onGlobalLayout() {
		owner.updateLayout();
	}
}
