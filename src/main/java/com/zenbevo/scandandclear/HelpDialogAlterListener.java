package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Handles alterButton in HelpDialog2.
 */
class HelpDialogAlterListener implements View.OnClickListener {
	final  HelpDialog2  dialog;

	static {
		fixHelper.fixfunc(new int[]{3692, 1});
	}

	HelpDialogAlterListener(HelpDialog2 dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
