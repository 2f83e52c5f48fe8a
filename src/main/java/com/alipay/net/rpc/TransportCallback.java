package com.alipay.net.rpc;

/**
 * Hears how an HttpCallTask ended. The task keeps the answer as this transport's result, and does
 * not send once the callback is cancelled.
 */
public abstract class TransportCallback extends AbstractTransport {
	/**
	 * Called when the call got no usable answer; the code is the HTTP status, or 0 when none came.
	 */
	public abstract void onFailed(HttpCallTask task, TransportException exception);
}
