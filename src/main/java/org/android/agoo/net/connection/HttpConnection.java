package org.android.agoo.net.connection;

import android.content.Context;

import com.ali.fixHelper;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/**
 * The HttpURLConnection transport behind BaseConnection. Its method bodies are native and are
 * registered by the static block.
 */
public class HttpConnection extends BaseConnection {

	/**
	 * Volatile because connect, read and close run on pool threads.
	 */
	private volatile HttpURLConnection connection = null;

	static {
		fixHelper.fixfunc(new int[]{3385,3386,3387,3388,3389,3390,3391});
	}

	private final native String a(List<String> values);

	private final native Map<String, String> a(HttpURLConnection urlConnection);

	private final native void a(Context ctx, String url, String data);

	private final native void b(HttpURLConnection urlConnection);

	@Override
	protected final native void a(String url, Map<String, String> headers);

	@Override
	protected final native void f();

	@Override
	protected final native void g();
}
