package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * Click handler for a FileTypeDialog and its handler, for the music button that shows only
 * music.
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
	public void onClick(View v) {
		// Shows only type 2: kept as the app's chosen type and sent to the list's handler (what
		// R.id.fileType, arg1 the type).
		panel.app.lastFileType = 2;
		panel.dismiss();
		handler.sendMessage(handler.obtainMessage(R.id.fileType, 2, 0));
	}
}
