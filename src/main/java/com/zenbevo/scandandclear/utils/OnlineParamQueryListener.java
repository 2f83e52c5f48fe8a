/*
 * Answers CloudManager.d(). It takes the first OnLineParameter row, gives the row this app's
 * version name when it has none and writes that back, then passes the row to the handler as
 * message 1. A failed query becomes message 0.
 */
package com.zenbevo.scandandclear.utils;

import android.content.pm.PackageManager;
import android.os.Handler;

import cn.bmob.v3.listener.FindListener;

import com.ali.fixHelper;

import java.util.List;

class OnlineParamQueryListener extends FindListener<OnLineParameter> {
	private final String imei;
    private final Handler handler;
	final CloudManager outer;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1602, 1603});
	}

	OnlineParamQueryListener(CloudManager cloudManager, String imei, Handler handlerValue) {
		outer=cloudManager;
		this.imei = imei;
		this.handler=handlerValue;
	}

	@Override
	public void onError(int code, String msg) {
		handler.obtainMessage(0, code, 0, msg).sendToTarget();
	}

	@Override
	public void onSuccess(List<OnLineParameter> paramList) {
		// An empty table sends no message at all.
		if (paramList.isEmpty()) return;
		OnLineParameter row = paramList.get(0);
		// A row without a version gets this app's, so that later versions compare against it.
		if (row.getVersions() == null || row.getVersions().equals("")) {
			try {
				row.setVersions(outer.app.getPackageManager().getPackageInfo(outer.app.getPackageName(), 0).versionName);
				row.update(outer.context, row.getObjectId(), new ParamUpdateListener(outer));
			} catch (PackageManager.NameNotFoundException e) {
				// If this app's own package cannot be found, the row is dropped and no message 1
				// is sent.
				return;
			}
		}
		// When the version was filled in, the write-back reports separately through
		// ParamUpdateListener (message 3 or 0).
		handler.obtainMessage(1, row).sendToTarget();
	}
}
