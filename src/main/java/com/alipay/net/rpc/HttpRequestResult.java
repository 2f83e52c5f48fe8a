/*
 * Holds a session id with a getter and a setter. Headers and success have only getters here, so
 * they read as null and false.
 */
package com.alipay.net.rpc;

import com.ali.fixHelper;

import java.util.List;

import org.apache.http.Header;

public final class HttpRequestResult {
	private List<Header> headers;

	private String sessionId;

	private boolean success;

	static {
		fixHelper.fixfunc(new int[]{7348, 7349, 7350, 7351});
	}

	public final String getSessionId() {
		return sessionId;
	}

	public final void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	public final List<Header> getHeaders() {
		return headers;
	}

	public final boolean isSuccess() {
		return success;
	}
}
