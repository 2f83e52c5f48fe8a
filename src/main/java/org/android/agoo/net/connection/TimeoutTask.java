/*
 * Pool task that sleeps delay milliseconds and then calls n(), which ends a connection that is
 * still connecting with TIMEOUT. An interrupt skips the check.
 */
package org.android.agoo.net.connection;

import com.ali.fixHelper;

class TimeoutTask implements Runnable {
	
	static {
		fixHelper.fixfunc(new int[] {3319,1});
	}

	TimeoutTask(BaseConnection connector, long delay) {
		this.connector = connector;
		this.delay = delay;
	}
	

	final BaseConnection connector;
	final long delay;

	@Override
	public void run() {
		try {
			Thread.sleep(delay);
			connector.n();
		} catch (InterruptedException e) {
		}
	}
}
