/*
 * Runs on the thread that built CloudManager and turns the cloud listeners' messages into state
 * changes and dialogs. The listeners send 0 for a failure, 1 for the online parameters, 2 for the
 * notice choice and 3 for a finished write. Anything else, such as the cloud-code answers sent as
 * 4, is only logged.
 */
package com.zenbevo.scandandclear.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.zenbevo.scandandclear.wall.UpdateDialog;

class CloudHandler extends Handler {
	final CloudManager outer;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{2060, 1});
	}

	CloudHandler(CloudManager cloudManager) {
		super();
		outer=cloudManager;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:	// a service failed: nothing is changed
			outer.loading = false;
			// PaidSaveListener retries while this count is below 2, and f() resets it to 0 after a
			// successful write.
			outer.retryCount++;
			break;
		case 1:	// the online parameters: price, latest version and notice
			OnLineParameter row = (OnLineParameter) msg.obj;
			String notice = row.getNotice() == null ? "" : row.getNotice();
			outer.app.setRecommendScore(row.getPayNum());
			// The notice and versions are stored before the Activity check, so they are kept even
			// when no dialog can be shown.
			outer.app.prefs.edit().putString("OnLine_Notice", notice).putString("OnLine_Versions", row.getVersions()).commit();
			// Dialogs need a live Activity: an application context or a finishing Activity stops
			// here.
			if (!(outer.context instanceof Activity) || ((Activity) outer.context).isFinishing()) break;
			UpdateDialog update = new UpdateDialog(outer.context);
			update.showIfNewer(outer.app);
			// The notice shows only when no update dialog is up, the notice is not empty, and it
			// differs from the text last stored as read.
			if (!update.isShowing() && !notice.equals("") && !notice.equals(outer.app.prefs.getString("OnLine_NoticeRead", "")))
				new AlertDialog.Builder(outer.context).setTitle("公告").setMessage(notice)
						.setPositiveButton("知道了", new DialogClickListener(outer, this)).setNegativeButton("关闭", null).show();
			break;
		case 2:	// the notice dialog's choice
			// Only the positive button has a listener, so the notice text stored above becomes the
			// read marker.
			if (msg.arg1 == DialogInterface.BUTTON_POSITIVE) outer.a(outer.app.prefs.getString("OnLine_Notice", ""));
			break;
		case 3:	// a row was written
			outer.f();
			break;
		default:	// a cloud code's answer
			Logger.log("cloud code: " + msg.obj);
		}
	}

	
}
