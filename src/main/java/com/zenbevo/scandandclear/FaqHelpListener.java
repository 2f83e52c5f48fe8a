package com.zenbevo.scandandclear;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * It keeps the caller's Handler and Activity plus all three urlParams.
 */
class FaqHelpListener implements View.OnClickListener {
	final  FaqDialog  dialog;
	private final Handler handler;
	private final Activity activity;
	private final String param1;
	private final String param2;
	private final String param3;

	static {
		fixHelper.fixfunc(new int[]{3503, 1});
	}

	FaqHelpListener(FaqDialog dialog, Handler h, Activity activity, String urlParam1, String urlParam2, String urlParam3) {
		this.dialog = dialog;
		this.handler = h;
		this.activity = activity;
		this.param1 = urlParam1;
		this.param2 = urlParam2;
		this.param3 = urlParam3;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		new PaidHelpDialog(activity, dialog.app, handler, activity, param1, param2, param3);
	}
}
