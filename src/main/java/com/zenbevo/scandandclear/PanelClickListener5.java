package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * The installers button handler bound to a FileTypeDialog and a Handler.
 */
class PanelClickListener5 implements View.OnClickListener {
	private final Handler handler;
	final FileTypeDialog panel;

	static {
		// This runs once, when the class is first initialised.
		fixHelper.fixfunc(new int[]{2222, 1});
	}

	PanelClickListener5(FileTypeDialog panel, Handler handler) {
		this.panel = panel;
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		// Shows only type 5: kept as the app's chosen type and sent to the list's handler (what
		// R.id.fileType, arg1 the type).
		panel.app.lastFileType = 5;
		panel.dismiss();
		handler.sendMessage(handler.obtainMessage(R.id.fileType, 5, 0));
	}
}
