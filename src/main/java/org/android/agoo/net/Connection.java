package org.android.agoo.net;

import android.content.Context;

import com.umeng.message.proguard.bm;
import com.umeng.message.proguard.bo;

import java.util.Map;

/**
 * A connection to a push server that a Listener hears.
 */
public interface Connection {
	/**
	 * Posts data to url apart from the open connection; the answer goes to callback. Returns the
	 * call's sequence number.
	 */
	@Deprecated
	int a(String url, byte[] data, RequestCallback callback, bo extra);

	/**
	 * Closes off the calling thread.
	 */
	void a();

	/**
	 * Opens a connection to url with the request headers; without an answer within timeout
	 * milliseconds (0: no limit) it ends with a time-out. note is written to the log.
	 */
	void a(Object tag, Context ctx, String url, Map<String, String> headers, long timeout,
			Listener listener, bm config, String note);

	/**
	 * The time of the last data received, in milliseconds, or -1.
	 */
	@Deprecated
	long b();

	/**
	 * Closes on the calling thread.
	 */
	void c();

	/**
	 * Closes and lets the connection's threads end; it cannot be opened again.
	 */
	void d();

	/**
	 * The current state, which moves in the order given in ConnectionState; between two calls it
	 * may have changed.
	 */
	ConnectionState e();
}
