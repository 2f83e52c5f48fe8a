package com.alipay.net.rpc;

import android.util.Log;

import com.ali.fixHelper;

import java.io.IOException;
import java.net.ConnectException;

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

	/**
	 * A call is tried at most three times; a refused connection is not tried again.
	 */
	public boolean retryRequest(IOException exception, int executionCount,
			HttpContext context) {
		boolean retry = executionCount < 3 && !(exception instanceof ConnectException);
		Log.d(TAG, "try " + executionCount + " failed, retry: " + retry, exception);
		return retry;
	}
}
