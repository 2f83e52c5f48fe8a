package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler that keeps its ClearProgressDialog.
 */
class ClearProgressDialogListener implements View.OnClickListener {
	final  ClearProgressDialog dialog;

	static {
		fixHelper.fixfunc(new int[]{3362, 1});
	}

	ClearProgressDialogListener(ClearProgressDialog dialog) {
		this.dialog = dialog;
	}
	@Override
	public native void onClick(View v);
}
