/*
 * Click listener for FaqDialog's help button that closes the FAQ and opens a PaidHelpDialog in its
 * place.
 */
package com.zenbevo.scandandclear;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import com.ali.fixHelper;

/**
 * It keeps the caller's Handler and Activity plus all three strings.
 */
class FaqHelpListener implements View.OnClickListener {
	final  FaqDialog  dialog;
	private final Handler handler;
	private final Activity activity;
	private final String userId;
	private final String payUrl;
	private final String weiboUrl;

	static {
		fixHelper.fixfunc(new int[]{3503, 1});
	}

	FaqHelpListener(FaqDialog dialog, Handler h, Activity activity, String userId, String payUrl, String weiboUrl) {
		this.dialog = dialog;
		this.handler = h;
		this.activity = activity;
		this.userId = userId;
		this.payUrl = payUrl;
		this.weiboUrl = weiboUrl;
	}
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// activity serves as both the new dialog's context and its activity, and userId becomes
		// its label. PaidHelpDialog shows itself, so no show() follows.
		new PaidHelpDialog(activity, dialog.app, handler, activity, userId, payUrl, weiboUrl);
	}
}
