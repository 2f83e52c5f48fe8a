package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * Another native click handler bound to a FileTypeDialog and a Handler.
 */
class PanelClickListener4 implements View.OnClickListener {
	private final Handler handler;
	final FileTypeDialog panel;

	static {
		// This runs once, when the class is first initialised.
		fixHelper.fixfunc(new int[]{2295, 1});
	}

	PanelClickListener4(FileTypeDialog panel, Handler handler) {
		this.panel = panel;
		this.handler = handler;
	}

	@Override
	public native void onClick(View v);
}
