/*
 * Answers CloudManager's findPaid lookup for a device. When no row exists it creates one with a
 * query count of 1 and saves it. Otherwise it takes the first row and raises its count by one.
 * When the reported id differs from the raw telephony id, the mismatch is also filed as a
 * queryAbnormal row, with SDApplication's action result as its code.
 */
package com.zenbevo.scandandclear.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.bmob.v3.listener.FindListener;

import com.ali.fixHelper;

import java.util.List;

class PaidQueryListener extends FindListener<findPaid> {
	final CloudManager outer;
	private final String imei;
	private final String serial;
	private final String model;
	private final String channel;
	private final String firstTid;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{6076, 6077});
	}

	PaidQueryListener(CloudManager cloudManager, String imei, String serial,
			String model, String channel, String firstTid) {
		super();
		outer=cloudManager;
		this.imei = imei;
		this.serial = serial;
		this.model = model;
		this.channel = channel;
		this.firstTid = firstTid;
	}

	@Override
	public void onError(int code, String msg) {
		outer.handler.obtainMessage(0, code, 0, msg).sendToTarget();
	}

	@Override
	public void onSuccess(List<findPaid> paidList) {
		// raw may be null. imei.equals(null) is false, so a device without a telephony id is filed
		// as abnormal, and String.valueOf records "null".
		String raw = ((TelephonyManager) outer.context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
		if (paidList.isEmpty()) {
			outer.paidInfo = new findPaid();
			outer.paidInfo.setImei(imei);
			outer.paidInfo.setModel(model);
			outer.paidInfo.setChannel(channel);
			outer.paidInfo.setFirstTime(firstTid);
			outer.paidInfo.setQueryCount(1);
			outer.paidInfo.save(outer.context, new QuerySaveListener(outer));
			if (!imei.equals(raw)) outer.a(imei, outer.app.getActionResult(), String.valueOf(raw));
			return;
		}
		// Only the first row is used when several share this id.
		outer.paidInfo = paidList.get(0);
		outer.paidInfo.setQueryCount(outer.paidInfo.getQueryCount() + 1);
		// On a mismatch, CloudManager.b both updates paidInfo (through AbnormalUpdateListener) and
		// files the abnormal row, so the update is not repeated here.
		if (!imei.equals(raw)) outer.b(imei, outer.app.getActionResult(), String.valueOf(raw));
		else outer.paidInfo.update(outer.context, outer.paidInfo.getObjectId(), new PaidUpdateListener(outer));
	}

}
