package com.zenbevo.scandandclear.utils;

import android.view.ViewTreeObserver;

import com.ali.fixHelper;

/**
 * Layout callback that reports back to its StatusBarHelper.
 */
class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

	final StatusBarHelper owner;

	// The hotfix library binds the native method bodies below.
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
	public native void onGlobalLayout();
}
