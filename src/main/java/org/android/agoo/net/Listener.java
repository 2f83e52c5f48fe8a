package org.android.agoo.net;

import org.android.agoo.core.net.ConnectionError;

import java.util.Map;

/**
 * Hears a connection, on its pool threads; each call carries the tag the connection was opened
 * with. A connection ends with either onClosed or onError, once.
 */
public interface Listener {
	void onConnected(Object tag);

	/**
	 * Comes on a pool thread, so work on views must be handed to the main thread first.
	 */
	void onData(Object tag, String data);

	/**
	 * headers are the answer's when the server answered with an error status, or else null.
	 */
	void onError(Object tag, ConnectionError error, Map<String, String> headers, Throwable cause);

	/**
	 * A clean end; no onError follows it for the same connection.
	 */
	void onClosed(Object tag);
}
