package com.zenbevo.scandandclear;

import android.view.View;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.utils.FileCacheManager;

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
	/**
	 * Stops the running clean (FileCacheManager's cancelled flag) and closes the dialog.
	 */
	@Override
	public void onClick(View v) {
		FileCacheManager.getInstance().cancelled = true;
		dialog.dismiss();
	}
}
