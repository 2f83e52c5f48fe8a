/*
 * Server side of IAlixPay. A subclass supplies pay, query, callback registration and getVersion,
 * and incoming transactions are dispatched to them. asInterface hands back the local object itself
 * when the binder lives in the same process, and otherwise wraps it in AlixPayProxy, so callers
 * use one interface either way.
 */
package com.alipay.app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.ali.fixHelper;

public abstract class AlixPayStub extends Binder implements IAlixPay {
	static {
		fixHelper.fixfunc(new int[]{7521, 1});
	}

	public AlixPayStub() {
		// Registering under the descriptor is what lets queryLocalInterface in asInterface find
		// this object in-process.
		attachInterface(this, "com.alipay.android.app.IAlixPay");
	}

	public static IAlixPay asInterface(IBinder iBinder) {
		if (iBinder == null )
			return null;

		// This descriptor string must match the one AlixPayStub attaches in its constructor, or
		// local lookup fails.
		IInterface iInterface = iBinder
				.queryLocalInterface("com.alipay.android.app.IAlixPay");
		if (iInterface != null && iInterface instanceof IAlixPay) {
			return (IAlixPay) iInterface;
		} else {
			return new AlixPayProxy(iBinder);
		}
	}

	/**
	 * Reads a call that AlixPayProxy wrote, runs it here and writes its result; unknown codes give
	 * false.
	 */
	@Override
	public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
		if (code < IBinder.FIRST_CALL_TRANSACTION || code > IBinder.FIRST_CALL_TRANSACTION + 4)
			return false;
		// Parcel.enforceInterface throws SecurityException when the token AlixPayProxy wrote does
		// not match.
		data.enforceInterface("com.alipay.android.app.IAlixPay");
		ClassLoader loader = getClass().getClassLoader();
		Object result = null;
		if (code == IBinder.FIRST_CALL_TRANSACTION)
			result = pay((String) data.readValue(loader));
		else if (code == IBinder.FIRST_CALL_TRANSACTION + 1)
			result = query((String) data.readValue(loader));
		else if (code == IBinder.FIRST_CALL_TRANSACTION + 2)
			registerCallback(RemoteServiceCallbackStub.asInterface((IBinder) data.readValue(loader)));
		else if (code == IBinder.FIRST_CALL_TRANSACTION + 3)
			unregisterCallback(RemoteServiceCallbackStub.asInterface((IBinder) data.readValue(loader)));
		else
			result = getVersion();
		// Void calls still write a null value, so the proxy's readValue always finds one.
		reply.writeNoException();
		reply.writeValue(result);
		return true;
	}
};
