package com.alipay.net.rpc;

import android.content.Context;
import android.webkit.CookieManager;

import com.ali.fixHelper;

import java.io.OutputStream;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.Callable;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * Callable that performs a single HTTP request described by requestConfig and reports through
 * callback.
 */
public final class HttpCallTask implements Callable {
	private static HttpRequestRetryHandler retryHandler = null;

	private AbstractHttpEntity entity;

	private HttpUriRequest request;

	private HttpContext httpContext = new BasicHttpContext();

	private HttpHost host;

	private URL url;

	private String charset;

	private CookieManager cookieManager;

	private CookieStore cookieStore;

	private int retryCount;

	private boolean aborted;

	private boolean cancelled;

	private String proxyHost;

	protected RequestConfig requestConfig;

	protected Context context;

	protected TransportCallback callback;

	String requestUrlText;

	public HttpCallTask(RequestConfig requestConfig, TransportCallback callback) {
		this.cookieStore = new BasicCookieStore();
		this.retryCount = 0;
		this.aborted = false;
		this.cancelled = false;
		this.proxyHost = null;

		this.requestConfig = requestConfig;
		// requestConfig must be non-null here, because its context is read immediately.
		context = this.requestConfig.context;

		this.callback = callback;
	}

	static {
		fixHelper.fixfunc(new int[]{2075, 2076, 2077, 2078, 2079, 2080, 2081, 2082, 2083, 2084, 2085, 2086});
		// A single retry handler is shared by every task.
		retryHandler = new HttpRetryHandler();
	}

	/**
	 * Returns the value after a "max-age" token, or 0 if none parses.
	 */
	private static long parseMaxAge(String ttlParts[]) {
		for (int i = 0; i < ttlParts.length; i++) {
			// A match at the last index reads past the end and throws
			// ArrayIndexOutOfBoundsException.
			if (!"max-age".equalsIgnoreCase(ttlParts[i])
					|| ttlParts[i + 1] == null)
				continue;
			try {
				return Long.parseLong(ttlParts[i + 1]);

			} catch (Exception e) {
			}
		}

		return 0;
	}

	private native URI buildUri();

	private native HttpUriRequest buildRequest();

	/**
	 * Example: "text/html; charset=utf-8" maps Content-Type to "text/html" and " charset" to
	 * "utf-8". Keys are not trimmed.
	 */
	private static HashMap<String, String> parseContentType(String mimeType) {
		HashMap map = new HashMap();

		String parts[] = mimeType.split(";");

		for (String part : parts) {
			String subParts[];
			// a part without '=' is the bare content type
			if (part.indexOf('=') == -1)
				subParts = new String[] { "Content-Type", part };
			else
				subParts = part.split("=");

			// A part like "a=" splits to one element, so subParts[1] throws.
			map.put(subParts[0], subParts[1]);
		}

		return map;
	}

	private static HttpHeaders parseHeaders(HttpResponse response) {
		HttpHeaders headers = new HttpHeaders();

		for (Header header : response.getAllHeaders()) {
			headers.add(header.getName(), header.getValue());
		}

		return headers;
	}

	/**
	 * Returns seconds from Cache-Control when it parses, or else milliseconds until Expires, which
	 * is negative if already past.
	 */
	private static long getCacheMaxAge(HttpResponse response) {
		long maxAge = 0L;

		Header cacheControl = response.getFirstHeader("Cache-Control");

		if (cacheControl != null) {
			// Splitting "max-age=60" on "=" gives ["max-age","60"], so 60 is returned.
			String ttlParts[] = cacheControl.getValue().split("=");

			if (ttlParts.length >= 2) {
				try {
					// A parsed value of 0 still returns here, and Expires is never consulted.
					return parseMaxAge(ttlParts);
				} catch (NumberFormatException e) {
				}
			}
		}

		Header maxAgeHeader = response.getFirstHeader("Expires");

		if (maxAgeHeader != null) {
			String time = maxAgeHeader.getValue();

			long offsetTime = DateUtil.parseDate(time);

			maxAge = offsetTime - System.currentTimeMillis();
		}

		return maxAge;
	}

	private native void writeEntity(HttpEntity entity, OutputStream out);

	private native HttpResponseBody readResponse(HttpResponse httpResponse,int callType , String querySessionid);

	private native HttpResponseBody execute();

	private native void retry();

	private native String getRequestUrl();

	private native URL getUrl();

	private native CookieManager getCookieManager();

	private native int getRetryCount();

	@Override
	public final native Object call();

	public final native TransportCallback getCallback();
}
