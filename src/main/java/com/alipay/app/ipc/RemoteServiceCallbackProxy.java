package com.alipay.app.ipc;

import android.os.Bundle;
import android.os.IBinder;

import com.ali.fixHelper;

/**
 * Forwards callback calls across processes through the held binder.
 */
final class RemoteServiceCallbackProxy implements IRemoteServiceCallback {
	private IBinder mRemote;

	static {
		fixHelper.fixfunc(new int[]{7397, 7398, 7399, 7400});
	}

	RemoteServiceCallbackProxy(IBinder iBinder) {
		mRemote = iBinder;
	}

	@Override
	public final native void onStatus(boolean paying, String msg);

	@Override
	public final native void onResult(String tradeNo, String payStatus,int platform, Bundle args);

	@Override
	public final native boolean isCanceled();

	@Override
	public final native IBinder asBinder();
}
