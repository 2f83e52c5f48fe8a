package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Click handler for a FileTypeDialog: its pictures button shows only pictures.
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
	public void onClick(View v) {
		// Shows only type 1: kept as the app's chosen type and sent to the list's handler (what
		// R.id.fileType, arg1 the type).
		panel.app.lastFileType = 1;
		panel.dismiss();
		handler.sendMessage(handler.obtainMessage(R.id.fileType, 1, 0));
	}
}
