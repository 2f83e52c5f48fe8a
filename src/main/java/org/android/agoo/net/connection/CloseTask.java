/*
 * Runs a connection's close work on its pool through BaseConnection.runCloseNow, so it happens off
 * the caller's thread.
 */
package org.android.agoo.net.connection;

import com.ali.fixHelper;

class CloseTask implements Runnable {

	static {
		fixHelper.fixfunc(new int[]{3474,1});
	}

	CloseTask(BaseConnection connector) {
		this.connector = connector;
	}
	

	final BaseConnection connector;

	@Override
	public void run() {
		BaseConnection.runCloseNow(connector);
	}
}
