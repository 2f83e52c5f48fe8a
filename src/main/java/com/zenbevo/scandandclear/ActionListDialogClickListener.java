package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Handles the confirm button of ActionListDialog.
 */
class ActionListDialogClickListener implements View.OnClickListener {
	final  ActionListDialog  dialog;

	static {
		fixHelper.fixfunc(new int[]{3727, 1});
	}

	ActionListDialogClickListener(ActionListDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
