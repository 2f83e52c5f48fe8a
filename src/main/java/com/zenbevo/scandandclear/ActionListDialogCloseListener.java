/*
 * Click listener for ActionListDialog's confirm button; each click dismisses the dialog it was
 * built with.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

class ActionListDialogCloseListener implements View.OnClickListener {
	final  ActionListDialog  dialog;

	static {
		fixHelper.fixfunc(new int[]{3727, 1});
	}

	ActionListDialogCloseListener(ActionListDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
