/*
 * Reports the save of an adPay payment row. Success ends the round as message 3. A failure saves a
 * fresh row with the same fields again, until the retries run out.
 */
package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.listener.SaveListener;

import com.ali.fixHelper;

class PaidSaveListener extends SaveListener {
	final CloudManager outer;
	private final double paid;
	private final String imei;
	private final String serial;
	private final String model;
	private final String channel;
	private final String firstTid;

	static {
		// 向 fixHelper 登记；方法体已是 Java，无需绑定
		fixHelper.fixfunc(new int[]{1705, 1706});
	}

	PaidSaveListener(CloudManager cloudManager, double paid,
			String imei, String serial, String model, String channel, String firstTid) {
		outer=cloudManager;
		this.paid = paid;
		this.imei = imei;
		this.serial = serial;
		this.model = model;
		this.channel = channel;
		this.firstTid = firstTid;
	}

	@Override
	public void onFailure(int code, String msg) {
		// Post-increment: starting from 0, the first two failures retry, so at most three saves
		// are made before message 0 is sent, and CloudHandler then adds one more.
		if (outer.retryCount++ < 2)
			outer.a(imei, serial, model, channel, firstTid, String.valueOf(paid));
		else
			outer.handler.obtainMessage(0, code, 0, msg).sendToTarget();
	}

	@Override
	public void onSuccess() {
		outer.handler.sendEmptyMessage(3);
	}
}
