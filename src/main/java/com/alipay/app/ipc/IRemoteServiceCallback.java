package com.alipay.app.ipc;

import android.os.Bundle;
import android.os.IInterface;

/**
 * The pay service calls back through this binder interface. Its transaction codes count from
 * IBinder.FIRST_CALL_TRANSACTION in this order: onStatus 1, onResult 2, isCanceled 3.
 */
public interface IRemoteServiceCallback extends IInterface {
	/**
	 * Add new methods after isCanceled so that onStatus, onResult and isCanceled keep codes 1 to
	 * 3.
	 */
	void onStatus(boolean paying, String msg);

	void onResult(String tradeNo, String payStatus, int platform, Bundle args);

	boolean isCanceled();
}
