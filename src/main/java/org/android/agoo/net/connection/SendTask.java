/*
 * Pool task that sends a connection's request. It holds the URL and headers given at submission
 * and passes them to the connection's a(url, headers).
 */
package org.android.agoo.net.connection;

import com.ali.fixHelper;

import java.util.Map;

class SendTask implements Runnable {

	static {
		fixHelper.fixfunc(new int[]{3323,1});
	}

	SendTask(BaseConnection connector, String url, Map<String, String> headers) {
		this.connector = connector;
		this.url = url;
		this.headers = headers;
	}

	final BaseConnection connector;
	final String url;
	final Map<String, String> headers;

	@Override
	public void run() {
		connector.a(url, headers);
	}
}
