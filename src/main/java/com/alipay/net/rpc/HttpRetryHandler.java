package com.alipay.net.rpc;

import com.ali.fixHelper;

import java.io.IOException;

import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.protocol.HttpContext;

/**
 * Decides whether the HTTP client retries a failed request; TAG is the class's simple name.
 */
public class HttpRetryHandler implements HttpRequestRetryHandler {
	static String TAG = null;

	static {
		fixHelper.fixfunc(new int[]{7462, 1});
		TAG = HttpRetryHandler.class.getSimpleName();
	}

	public native boolean retryRequest(IOException exception, int executionCount,
			HttpContext context);
}
