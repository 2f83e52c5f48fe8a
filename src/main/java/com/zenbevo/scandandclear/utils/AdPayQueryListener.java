/*
 * Answers CloudManager's adPay lookup for a device. It picks a paid row, raises that row's query
 * count in the cloud, and tells the caller's handler, with CloudManager.state as the message code,
 * whether a row was found.
 */
package com.zenbevo.scandandclear.utils;

import android.os.Handler;

import cn.bmob.v3.listener.FindListener;

import com.ali.fixHelper;

import java.util.List;

class AdPayQueryListener extends FindListener<adPay>{
	private final String imei;
	final CloudManager outer;
	private final String serial;
    private final Handler handler;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1621, 1622});
	}

	AdPayQueryListener(CloudManager cloudManager, String imei,
			String serial, Handler handler) {
		outer=cloudManager;
		this.imei = imei;
		this.serial = serial;
		this.handler = handler;
	}

	@Override
	public void onError(int code, String msg) {
		// arg1 -1 marks a failed lookup, and arg2 carries the error code, so the caller can tell
		// it from "not paid" (0).
		handler.obtainMessage(outer.state, -1, code, msg).sendToTarget();
	}

	@Override
	public void onSuccess(List<adPay> paidList) {
		outer.adInfo = null;
		// The last matching row wins. A row must have a number above 0, and when serial is null
		// any serial is accepted.
		for (adPay row : paidList)
			if (row.getNumber() > 0 && (serial == null || serial.equals(row.getSerial()))) outer.adInfo = row;
		if (outer.adInfo != null) {
			outer.adInfo.setQueryCount(outer.adInfo.getQueryCount() + 1);
			outer.adInfo.update(outer.context, outer.adInfo.getObjectId(), new PaidUpdateListener(outer));
		}
		// Sent without waiting for the count update: arg1 is 1 with the row in obj when a paid row
		// was found, else 0 with a null obj.
		handler.obtainMessage(outer.state, outer.adInfo == null ? 0 : 1, 0, outer.adInfo).sendToTarget();
	}
}
