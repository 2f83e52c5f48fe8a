/*
 * Click listener for FaqDialog's user id row. It places the id on the system clipboard as a
 * plain-text clip labelled "ID" and then confirms with a short toast.
 */
package com.zenbevo.scandandclear;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

/**
 * Copies FaqDialog's userId to the clipboard, not its weiboUrl.
 */
class FaqUserIdListener implements View.OnClickListener {
	final  FaqDialog  dialog;
	private final Context context;
	private final String userId;
	private final String weiboUrl;

	static {
		fixHelper.fixfunc(new int[]{3616, 1});
	}

	FaqUserIdListener(FaqDialog dialog, Context context, String userId, String weiboUrl) {
		this.dialog = dialog;
		this.context = context;
		this.userId = userId;
		this.weiboUrl = weiboUrl;
	}
	@Override
	public void onClick(View v) {
		((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("ID", userId));
		// The toast shows a fixed prefix followed by the same userId string that was just copied,
		// so the user can check it.
		Toast.makeText(context, "ID已复制：" + userId, Toast.LENGTH_SHORT).show();
	}
}
