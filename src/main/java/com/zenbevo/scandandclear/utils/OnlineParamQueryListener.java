package com.zenbevo.scandandclear.utils;

import android.os.Handler;

import cn.bmob.v3.listener.FindListener;

import com.ali.fixHelper;

import java.util.List;

/**
 * Callback for OnLineParameter queries; results for imei are reported through handlerValue.
 */
class OnlineParamQueryListener extends FindListener<OnLineParameter> {
	private final String imei;
    private final Handler handler;
	final CloudManager outer;

	static {
		// 由 fixHelper 注册本地方法的实现
		fixHelper.fixfunc(new int[]{1602, 1603});
	}

	OnlineParamQueryListener(CloudManager cloudManager, String imei, Handler handlerValue) {
		outer=cloudManager;
		this.imei = imei;
		this.handler=handlerValue;
	}

	@Override
	public native void onError(int code, String msg);

	@Override
	public native void onSuccess(List<OnLineParameter> paramList);
}
