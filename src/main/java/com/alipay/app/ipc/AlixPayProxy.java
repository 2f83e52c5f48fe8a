/*
 * Client side of the IAlixPay Binder interface. Each method becomes a transaction code on the
 * remote binder, and transact carries the arguments and the result as Parcel values. Codes
 * FIRST_CALL_TRANSACTION to +4 map to pay, query, registerCallback, unregisterCallback and
 * getVersion. They must agree with the order in which AlixPayStub.onTransact reads them.
 */
package com.alipay.app.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.ali.fixHelper;

final class AlixPayProxy implements IAlixPay 
{
	private IBinder mRemote;

	static {
		fixHelper.fixfunc(new int[]{7541, 7542, 7543, 7544, 7545, 7546});
	}
	
	AlixPayProxy(IBinder iBinder) {
		mRemote = iBinder;
	}

	@Override
	public final String pay(String info) {
		return (String) transact(IBinder.FIRST_CALL_TRANSACTION, info);
	}
	
	@Override
	public final String query(String tradeNo) {
		return (String) transact(IBinder.FIRST_CALL_TRANSACTION + 1, tradeNo);
	}
	
	@Override
	public final void unregisterCallback(IRemoteServiceCallback cb) {
		// Unregister sends code +3 and register sends +2, so what must match the stub is the
		// codes, not the order of the methods here.
		transact(IBinder.FIRST_CALL_TRANSACTION + 3, cb == null ? null : cb.asBinder());
	}
	
	@Override
	public final void registerCallback(IRemoteServiceCallback cb) {
		// A callback travels as its binder, and the receiving side rebuilds it with
		// RemoteServiceCallbackStub.asInterface.
		transact(IBinder.FIRST_CALL_TRANSACTION + 2, cb == null ? null : cb.asBinder());
	}

	@Override
	public final String getVersion() {
		return (String) transact(IBinder.FIRST_CALL_TRANSACTION + 4);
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
			// The token must equal the descriptor AlixPayStub enforces, or the remote side rejects
			// the call.
			data.writeInterfaceToken("com.alipay.android.app.IAlixPay");
			for (Object arg : args)
				data.writeValue(arg);
			mRemote.transact(code, data, reply, 0);
			// An exception the remote side wrote into the reply is rethrown here, before any value
			// is read.
			reply.readException();
			return reply.readValue(getClass().getClassLoader());
		} catch (RemoteException e) {
			throw e.rethrowAsRuntimeException();
		} finally {
			// Both parcels are recycled on every exit, a thrown exception included.
			reply.recycle();
			data.recycle();
		}
	}
}
