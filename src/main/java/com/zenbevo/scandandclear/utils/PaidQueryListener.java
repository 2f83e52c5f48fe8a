package com.zenbevo.scandandclear.utils;

import cn.bmob.v3.listener.FindListener;

import com.ali.fixHelper;

import java.util.List;

/**
 * Query callback for findPaid records; it keeps the identifiers needed to create or update a
 * record.
 */
class PaidQueryListener extends FindListener<findPaid> {
	final CloudManager outer;
	private final String imei;
	private final String serial;
	private final String model;
	private final String channel;
	private final String firstTid;

	static {
		// 由 fixHelper 注册本地方法的实现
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
	public native void onError(int code, String msg);

	@Override
	public native void onSuccess(List<findPaid> paidList);

}
