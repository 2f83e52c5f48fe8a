package com.alipay.net.rpc;

import android.content.Context;
import android.webkit.CookieManager;

import com.ali.fixHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpRequestRetryHandler;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.config.RegistryBuilder;
import org.apache.http.conn.socket.ConnectionSocketFactory;
import org.apache.http.conn.socket.PlainConnectionSocketFactory;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.impl.conn.BasicHttpClientConnectionManager;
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
	 * Returns the value after a "max-age" token, or throws NumberFormatException if none parses.
	 */
	private static long parseMaxAge(String ttlParts[]) {
		for (int i = 0; i < ttlParts.length; i++) {
			if (!"max-age".equalsIgnoreCase(ttlParts[i])
					|| i + 1 >= ttlParts.length)
				continue;
			try {
				return Long.parseLong(ttlParts[i + 1]);

			} catch (Exception e) {
			}
		}

		throw new NumberFormatException("no max-age");
	}

	private URI buildUri() {
		return URI.create(getUrl().toString());
	}

	/**
	 * A POST of the JSON body, with the operation and the cookie manager's cookies for the URL.
	 */
	private HttpUriRequest buildRequest() {
		HttpPost post = new HttpPost(buildUri());
		entity = new ByteArrayEntity(requestConfig.data, ContentType.APPLICATION_JSON);
		post.setEntity(entity);
		post.addHeader("Operation-Type", requestConfig.operationType);
		String cookie = getCookieManager().getCookie(getRequestUrl());
		if (cookie != null)
			post.addHeader("Cookie", cookie);
		return post;
	}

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
	 * Returns seconds from Cache-Control's max-age when it parses, or else seconds until Expires,
	 * which is negative if already past.
	 */
	private static long getCacheMaxAge(HttpResponse response) {
		long maxAge = 0L;

		Header cacheControl = response.getFirstHeader("Cache-Control");

		if (cacheControl != null) {
			// Splitting "no-cache, max-age=60" on "," and "=" gives ["no-cache","max-age","60"], so
			// 60 is returned.
			String ttlParts[] = cacheControl.getValue().split("\\s*[,=]\\s*");

			if (ttlParts.length >= 2) {
				try {
					// max-age, 0 included, takes precedence over Expires.
					return parseMaxAge(ttlParts);
				} catch (NumberFormatException e) {
				}
			}
		}

		Header expiresHeader = response.getFirstHeader("Expires");

		if (expiresHeader != null) {
			String time = expiresHeader.getValue();

			long expiresTime = DateUtil.parseDate(time);

			maxAge = (expiresTime - System.currentTimeMillis()) / 1000L;
		}

		return maxAge;
	}

	private void writeEntity(HttpEntity entity, OutputStream out) {
		try {
			entity.writeTo(out);
		} catch (IOException e) {
			throw new RpcException(0, "reading the answer failed", e);
		}
	}

	/**
	 * Any status but 200 is told to the callback and gives null. Cookies the answer sets go to the
	 * cookie manager; the charset comes from the Content-Type, UTF-8 when it names none.
	 */
	private HttpResponseBody readResponse(HttpResponse httpResponse,int callType , String querySessionid) {
		int status = httpResponse.getStatusLine().getStatusCode();
		if (status != HttpStatus.SC_OK) {
			callback.onFailed(this, new TransportException(status, httpResponse.getStatusLine().getReasonPhrase()));
			return null;
		}
		for (Header cookie : httpResponse.getHeaders("Set-Cookie"))
			getCookieManager().setCookie(getRequestUrl(), cookie.getValue());
		TransportResult result = new TransportResult();
		result.headers = parseHeaders(httpResponse);
		result.maxAge = getCacheMaxAge(httpResponse);
		charset = "UTF-8";
		Header type = httpResponse.getEntity().getContentType();
		if (type != null)
			for (Map.Entry<String, String> part : parseContentType(type.getValue()).entrySet())
				if (part.getKey().trim().equalsIgnoreCase("charset"))
					charset = part.getValue().trim();
		result.setCharset(charset);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writeEntity(httpResponse.getEntity(), out);
		result.body = out.toByteArray();
		return result;
	}

	/**
	 * Sends the request, trying again while the retry handler allows; a failure that ends the
	 * tries is told to the callback and gives null.
	 */
	private HttpResponseBody execute() {
		// Plain HTTP only: the android-all that Robolectric hosts holds old org.apache.http.conn.ssl
		// classes that break httpclient's SSL socket factory.
		CloseableHttpClient client = HttpClients.custom().disableAutomaticRetries().disableCookieManagement()
				.setConnectionManager(new BasicHttpClientConnectionManager(RegistryBuilder.<ConnectionSocketFactory>create()
						.register("http", PlainConnectionSocketFactory.getSocketFactory()).build())).build();
		request = buildRequest();
		while (true) {
			try {
				return readResponse(client.execute(request, httpContext), 0, null);
			} catch (IOException e) {
				if (!retryHandler.retryRequest(e, getRetryCount() + 1, httpContext)) {
					callback.onFailed(this, new TransportException(0, e.toString()));
					return null;
				}
				retry();
			}
		}
	}

	private void retry() {
		retryCount++;
		request = buildRequest();
	}

	private String getRequestUrl() {
		return requestUrlText = requestConfig.url;
	}

	private URL getUrl() {
		try {
			return url = new URL(getRequestUrl());
		} catch (MalformedURLException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private CookieManager getCookieManager() {
		if (cookieManager == null)
			cookieManager = CookieManager.getInstance();
		return cookieManager;
	}

	private int getRetryCount() {
		return retryCount;
	}

	/**
	 * Gives the answer, also kept as the callback's result, or null when the call failed or the
	 * callback was cancelled.
	 */
	@Override
	public final Object call() {
		if (callback.isCancelled())
			return null;
		callback.result = (TransportResult) execute();
		return callback.result;
	}

	public final TransportCallback getCallback() {
		return callback;
	}
}
