package com.zenbevo.scandandclear;

import android.widget.PopupWindow;

import com.ali.fixHelper;

/**
 * Popup menu shown from the SD clear screen; its show method is native.
 */
public class SdPopupWindow extends PopupWindow {
	MainSDClear activity;

	static {
		fixHelper.fixfunc(new int[]{4396, 1});
	}

	public SdPopupWindow(MainSDClear activity) {
		// The activity is passed as the popup's context, so the popup must not outlive the
		// activity.
		super(activity);
		this.activity = activity;
	}

	public native void show();
}
