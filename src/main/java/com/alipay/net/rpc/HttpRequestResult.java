package com.alipay.net.rpc;

import com.ali.fixHelper;

import java.util.List;

import org.apache.http.Header;

/**
 * Holds the response headers, session id and success flag for one HTTP request.
 */
public final class HttpRequestResult {
	private List<Header> headers;

	private String sessionId;

	private boolean success;

	static {
		fixHelper.fixfunc(new int[]{7348, 7349, 7350, 7351});
	}

	public final native String getSessionId();

	public final native void setSessionId(String sessionId);

	public final native List<Header> getHeaders();

	public final native boolean isSuccess();
}
