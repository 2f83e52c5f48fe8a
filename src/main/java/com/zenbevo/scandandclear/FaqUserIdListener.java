package com.zenbevo.scandandclear;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.ali.fixHelper;

/**
 * param2 holds FaqDialog's urlParam3, not its urlParam2.
 */
class FaqUserIdListener implements View.OnClickListener {
	final  FaqDialog  dialog;
	private final Context context;
	private final String param1;
	private final String param2;

	static {
		fixHelper.fixfunc(new int[]{3616, 1});
	}

	FaqUserIdListener(FaqDialog dialog, Context context, String urlParam1, String urlParam2) {
		this.dialog = dialog;
		this.context = context;
		this.param1 = urlParam1;
		this.param2 = urlParam2;
	}
	@Override
	public void onClick(View v) {
		((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("ID", param1));
		Toast.makeText(context, "ID已复制：" + param1, Toast.LENGTH_SHORT).show();
	}
}
