/*
 * Each click dismisses the PaidHelpDialog it holds; PaidHelpDialog's constructor attaches it to
 * the button found as btn_alter.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Handles closeButton in PaidHelpDialog.
 */
class HelpDialogAlterListener implements View.OnClickListener {
	final  PaidHelpDialog  dialog;

	static {
		fixHelper.fixfunc(new int[]{3692, 1});
	}

	HelpDialogAlterListener(PaidHelpDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
