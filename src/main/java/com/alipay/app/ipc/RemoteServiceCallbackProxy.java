/*
 * Client side of the callback interface, used to report to a callback object that may live in
 * another process. onStatus, onResult and isCanceled become codes FIRST_CALL_TRANSACTION, +1 and
 * +2. Each argument is written as a Parcel value in the order RemoteServiceCallbackStub reads
 * them.
 */
package com.alipay.app.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.ali.fixHelper;

final class RemoteServiceCallbackProxy implements IRemoteServiceCallback {
	private IBinder mRemote;

	static {
		fixHelper.fixfunc(new int[]{7397, 7398, 7399, 7400});
	}

	RemoteServiceCallbackProxy(IBinder iBinder) {
		mRemote = iBinder;
	}

	@Override
	public final void onStatus(boolean paying, String msg) {
		// The boolean is boxed to a Boolean by writeValue, and the stub casts it back.
		transact(IBinder.FIRST_CALL_TRANSACTION, paying, msg);
	}

	@Override
	public final void onResult(String tradeNo, String payStatus,int platform, Bundle args) {
		// platform is boxed as an Integer and the Bundle is written as a value; the stub reads all
		// four in this order.
		transact(IBinder.FIRST_CALL_TRANSACTION + 1, tradeNo, payStatus, platform, args);
	}

	@Override
	public final boolean isCanceled() {
		// The stub writes isCanceled's boolean as the single reply value, which is unboxed here.
		return (Boolean) transact(IBinder.FIRST_CALL_TRANSACTION + 2);
	}

	@Override
	public final IBinder asBinder() {
		return mRemote;
	}

	/**
	 * Writes the descriptor and each argument as a Parcel value, sends the call and reads the
	 * reply's value; a failed transaction is thrown as a RuntimeException.
	 */
	private Object transact(int code, Object... args) {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			// The token must match the descriptor that RemoteServiceCallbackStub enforces.
			data.writeInterfaceToken("com.alipay.android.app.IRemoteServiceCallback");
			for (Object arg : args)
				data.writeValue(arg);
			mRemote.transact(code, data, reply, 0);
			reply.readException();
			return reply.readValue(getClass().getClassLoader());
		} catch (RemoteException e) {
			throw e.rethrowAsRuntimeException();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
