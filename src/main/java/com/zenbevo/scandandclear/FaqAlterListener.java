package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Handles alterButton in FaqDialog.
 */
class FaqAlterListener implements View.OnClickListener {
	final  FaqDialog  dialog;

	static {
		fixHelper.fixfunc(new int[]{3529, 1});
	}

	FaqAlterListener(FaqDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
