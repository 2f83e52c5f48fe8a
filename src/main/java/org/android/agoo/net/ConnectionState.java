package org.android.agoo.net;

/**
 * A connection goes DISCONNECTED, CONNECTING, CONNECTED, then DISCONNECTING while it closes and
 * DISCONNECTED again; an error or a time-out takes it straight back to DISCONNECTED.
 */
public enum ConnectionState {
	/**
	 * Reordering these changes their ordinal values and compareTo results.
	 */
	DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING
}
