/*
 * Pool task that reads a connected answer by calling the connection's f(); m() submits it.
 */
package org.android.agoo.net.connection;

import com.ali.fixHelper;

class ReadTask implements Runnable {

	static {
		fixHelper.fixfunc(new int[]{3456,1});
	}

	ReadTask(BaseConnection connector) {
		this.connector = connector;
	}
	

	final BaseConnection connector;

	@Override
	public void run() {
		connector.f();
	}
}
