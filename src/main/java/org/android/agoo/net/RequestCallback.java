package org.android.agoo.net;

import org.android.agoo.core.net.ConnectionError;

/**
 * Hears the answer to data sent with Connection.a(String, byte[], RequestCallback, bo); sequence
 * is the number that call returned.
 */
public interface RequestCallback {
	void onResponse(int sequence, int code, String answer);

	/**
	 * sequence ties the failure to the call that returned it when several calls are open.
	 */
	void onFailure(int sequence, ConnectionError error, Throwable cause);
}
