package com.zenbevo.scandandclear;

import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.ydclx.scandandclear.R;

/**
 * The documents button handler bound to a FileTypeDialog and a Handler.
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
	public void onClick(View v) {
		// Shows only type 4: kept as the app's chosen type and sent to the list's handler (what
		// R.id.fileType, arg1 the type).
		panel.app.lastFileType = 4;
		panel.dismiss();
		handler.sendMessage(handler.obtainMessage(R.id.fileType, 4, 0));
	}
}
