package org.android.agoo.net.connection;

import android.content.Context;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.umeng.message.proguard.bD;
import com.umeng.message.proguard.bd;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.android.agoo.core.net.ConnectionError;

/**
 * The HttpURLConnection transport behind BaseConnection: one request, whose answer is read as
 * it comes.
 */
public class HttpConnection extends BaseConnection {

	/**
	 * Volatile because connect, read and close run on pool threads.
	 */
	private volatile HttpURLConnection connection = null;

	static {
		fixHelper.fixfunc(new int[]{3385,3386,3387,3388,3389,3390,3391});
	}

	private final String joinValues(List<String> values) {
		return TextUtils.join(",", values);
	}

	private final Map<String, String> answerHeaders(HttpURLConnection urlConnection) {
		Map<String, String> headers = new HashMap<String, String>();
		for (Map.Entry<String, List<String>> header : urlConnection.getHeaderFields().entrySet())
			if (header.getKey() != null)
				headers.put(header.getKey(), joinValues(header.getValue()));
		return headers;
	}

	/**
	 * Logs an event of this connection with the network type.
	 */
	private final void log(Context ctx, String url, String event) {
		bd.d("HttpConnection", event + " " + url + " over " + bD.g(ctx).get("netType"), null);
	}

	private final void disconnect(HttpURLConnection urlConnection) {
		if (urlConnection != null)
			urlConnection.disconnect();
	}

	/**
	 * Sends the request and waits for the answer's status: 200 connects, another status ends with
	 * HTTP_ERROR and the answer's headers.
	 */
	@Override
	protected final void a(String url, Map<String, String> headers) {
		log(context, url, "connect");
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			if (headers != null)
				for (Map.Entry<String, String> header : headers.entrySet())
					connection.setRequestProperty(header.getKey(), header.getValue());
			responseCode = connection.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK) {
				a(ConnectionError.HTTP_ERROR, answerHeaders(connection), null);
				return;
			}
			inputStream = connection.getInputStream();
			i();
		} catch (IOException e) {
			a(ConnectionError.CONNECT_FAILED, e);
		}
	}

	/**
	 * Reads the answer chunk by chunk until it ends, then closes.
	 */
	@Override
	protected final void f() {
		try {
			Reader reader = new InputStreamReader(inputStream, "UTF-8");
			char[] buffer = new char[1024];
			for (int n = reader.read(buffer); n > 0; n = reader.read(buffer))
				a(Arrays.copyOf(buffer, n));
			a();
		} catch (IOException e) {
			a(ConnectionError.READ_FAILED, e);
		}
	}

	@Override
	protected final void g() {
		disconnect(connection);
	}
}
