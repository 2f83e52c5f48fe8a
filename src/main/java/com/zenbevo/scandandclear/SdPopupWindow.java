/*
 * Popup menu for the SD clear screen, made on first use by SdClearFifthClickListener and kept by
 * the activity. Each call to show inflates a new layout and wires settings, help and exit to
 * listeners that hold this popup, so they can dismiss it and reach the activity. It is then
 * anchored under the activity's moreButton.
 */
package com.zenbevo.scandandclear;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Popup menu shown from the SD clear screen: settings, help and exit.
 */
public class SdPopupWindow extends PopupWindow {
	MainSDClear activity;

	static {
		fixHelper.fixfunc(new int[]{4396, 1});
	}

	public SdPopupWindow(MainSDClear activity) {
		super(activity);
		this.activity = activity;
	}

	/**
	 * Fills the menu and shows it under the screen's more button.
	 */
	public void show() {
		// Inflated again on every show, so its views and listeners are new each time.
		View view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_menu, null);
		view.findViewById(R.id.btn_setting).setOnClickListener(new SdPopupFirstClickListener(this));
		view.findViewById(R.id.btn_help).setOnClickListener(new SdPopupHelpClickListener(this));
		view.findViewById(R.id.btnExit).setOnClickListener(new SdPopupExitClickListener(this));
		setContentView(view);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// Focusable, with a background set, so back and outside taps dismiss the popup; older
		// Android needs the background for that.
		setFocusable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		// Drops down from moreButton, so that button must already be laid out.
		showAsDropDown(activity.moreButton);
	}
}
