package com.alipay.app.ipc;

import android.os.IBinder;

import com.ali.fixHelper;

/**
 * Client-side proxy that forwards each IAlixPay call through the held remote binder.
 */
final class AlixPayProxy implements IAlixPay 
{
	/**
	 * Set once in the constructor, and all calls go through it.
	 */
	private IBinder mRemote;

	static {
		fixHelper.fixfunc(new int[]{7541, 7542, 7543, 7544, 7545, 7546});
	}
	
	AlixPayProxy(IBinder iBinder) {
		mRemote = iBinder;
	}

	@Override
	public final native String pay(String info);
	
	@Override
	public final native String query(String tradeNo);
	
	@Override
	public final native void unregisterCallback(IRemoteServiceCallback cb);
	
	@Override
	public final native void registerCallback(IRemoteServiceCallback cb);

	@Override
	public final native String getVersion();
	
	@Override
	public final native IBinder asBinder();
}
