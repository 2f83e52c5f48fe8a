/*
 * Click listener for FaqDialog's weibo button that opens a page through an ACTION_VIEW intent.
 */
package com.zenbevo.scandandclear;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ali.fixHelper;

class FaqWeiboListener implements View.OnClickListener {
	final  FaqDialog  dialog;
	private final Context context;

	static {
		fixHelper.fixfunc(new int[]{3542, 1});
	}

	FaqWeiboListener(FaqDialog dialog, Context context) {
		this.dialog = dialog;
		this.context = context;
	}
	@Override
	public void onClick(View v) {
		// The URL is read from channelConfig at click time, not taken from the weiboUrl passed to
		// FaqDialog.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(dialog.app.channelConfig.weiboUrl)));
	}
}
