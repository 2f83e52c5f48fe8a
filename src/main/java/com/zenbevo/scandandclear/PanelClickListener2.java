package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * Has the same shape as PanelClickListener and keeps the same dialog and handler, but registers
 * its own fixfunc values.
 */
class PanelClickListener2 implements View.OnClickListener {
	private final Handler handler;
	final FileTypeDialog panel;

	static {
		// This runs once at class initialisation; the values differ from those in the other panel
		// listeners.
		fixHelper.fixfunc(new int[]{2617, 1});
	}

	PanelClickListener2(FileTypeDialog panel, Handler handler) {
		this.panel = panel;
		this.handler = handler;
	}

	@Override
	public native void onClick(View v);
}
