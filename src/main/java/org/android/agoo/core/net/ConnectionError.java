package org.android.agoo.core.net;

/**
 * Why a connection ended with an error; the cause, when there is one, comes with it.
 */
public enum ConnectionError {
	/** The connection could not be made, or the request could not be sent. */
	CONNECT_FAILED,
	/** No answer came within the time-out. */
	TIMEOUT,
	/** The server answered with a status other than 200. */
	HTTP_ERROR,
	/** Reading the answer failed. */
	READ_FAILED
}
