package com.alipay.app.ipc;

import android.os.IInterface;

/**
 * The pay service's binder interface. Its transaction codes count from
 * IBinder.FIRST_CALL_TRANSACTION in this order: pay 1, query 2, registerCallback 3,
 * unregisterCallback 4, getVersion 5.
 */
public interface IAlixPay extends IInterface {
	/**
	 * The methods are declared in transaction-code order. Add new ones after getVersion so the
	 * existing codes stay as they are.
	 */
	String pay(String info);

	String query(String tradeNo);

	void registerCallback(IRemoteServiceCallback cb);

	void unregisterCallback(IRemoteServiceCallback cb);

	String getVersion();
}
