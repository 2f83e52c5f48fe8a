/*
 * Receiving side of the callback interface. Subclasses implement onStatus, onResult and
 * isCanceled, and onTransact unpacks calls from RemoteServiceCallbackProxy into them. asInterface
 * returns the local object for an in-process binder and a proxy otherwise; AlixPayStub uses it to
 * rebuild callbacks that were passed as binders.
 */
package com.alipay.app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.ali.fixHelper;

public abstract class RemoteServiceCallbackStub extends Binder implements
		IRemoteServiceCallback {
	static {
		fixHelper.fixfunc(new int[]{7592, 7593});
	}

	public RemoteServiceCallbackStub() {
		// Attaching under the descriptor lets queryLocalInterface return this object for an
		// in-process caller.
		attachInterface(this, "com.alipay.android.app.IRemoteServiceCallback");
	}

	public static IRemoteServiceCallback asInterface(IBinder iBinder) {
		if (iBinder == null)
			return null;

		IInterface iInterface = iBinder.queryLocalInterface("com.alipay.android.app.IRemoteServiceCallback");
		if (iInterface != null && iInterface instanceof IRemoteServiceCallback) {
			return (IRemoteServiceCallback) iInterface;
		} else {
			return new RemoteServiceCallbackProxy(iBinder);
		}
	}

	@Override
	public IBinder asBinder() {
		// Returning this makes the stub itself the binder that AlixPayProxy sends for register and
		// unregister calls.
		return this;
	}

	@Override
	public boolean onTransact(int code, Parcel data,
			Parcel reply, int flags) {
		// Only the three codes FIRST_CALL_TRANSACTION to +2 are handled; anything else is reported
		// as not handled.
		if (code < IBinder.FIRST_CALL_TRANSACTION || code > IBinder.FIRST_CALL_TRANSACTION + 2)
			return false;
		data.enforceInterface("com.alipay.android.app.IRemoteServiceCallback");
		ClassLoader loader = getClass().getClassLoader();
		Object result = null;
		if (code == IBinder.FIRST_CALL_TRANSACTION)
			onStatus((Boolean) data.readValue(loader), (String) data.readValue(loader));
		else if (code == IBinder.FIRST_CALL_TRANSACTION + 1)
			onResult((String) data.readValue(loader), (String) data.readValue(loader),
					(Integer) data.readValue(loader), (Bundle) data.readValue(loader));
		else
			result = isCanceled();
		// For onStatus and onResult the reply carries a null value.
		reply.writeNoException();
		reply.writeValue(result);
		return true;
	}
};
