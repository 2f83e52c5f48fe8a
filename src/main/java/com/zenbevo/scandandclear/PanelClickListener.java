package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler for a FileTypeDialog; onClick is native, so its behaviour is not defined in Java.
 */
class PanelClickListener implements View.OnClickListener {
	private final Handler handler;
	final FileTypeDialog panel;

	static {
		// This runs once, when the class is first initialised, before any instance is built.
		fixHelper.fixfunc(new int[]{2627, 1});
	}

	PanelClickListener(FileTypeDialog panel, Handler handler) {
		this.panel = panel;
		this.handler = handler;
	}

	@Override
	public native void onClick(View v);
}
