/*
 * Each click dismisses the FaqDialog it holds; the dialog passes itself in when it wires the
 * button found as btn_alter.
 */
package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Handles closeButton in FaqDialog.
 */
class FaqCloseListener implements View.OnClickListener {
	final  FaqDialog  dialog;

	static {
		fixHelper.fixfunc(new int[]{3529, 1});
	}

	FaqCloseListener(FaqDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
