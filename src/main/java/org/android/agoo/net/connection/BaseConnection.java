package org.android.agoo.net.connection;

import android.content.Context;

import com.ali.fixHelper;
import com.umeng.message.proguard.bm;
import com.umeng.message.proguard.bo;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.android.agoo.net.Connection;
import org.android.agoo.core.net.ConnectionError;
import org.android.agoo.net.ConnectionState;
import org.android.agoo.net.Listener;
import org.android.agoo.net.RequestCallback;

/**
 * The shared connection state machine. Its connect, read, close and timeout work runs as Runnable
 * tasks on a fixed pool.
 */
abstract class BaseConnection implements Connection {

	private static char[] separator = null;
	protected volatile Context context;
	private volatile Listener listener;
	private volatile String host;
	private volatile int port;
	private volatile String path;
	private volatile Future<?> connectFuture = null;
	private volatile Future<?> readFuture = null;
	/**
	 * Every connection starts DISCONNECTED.
	 */
	protected volatile ConnectionState state = ConnectionState.DISCONNECTED;
	protected volatile InputStream inputStream = null;
	protected volatile int responseCode = -1;
	protected volatile boolean enabled = true;
	protected volatile long lastTime = -1L;
	private volatile int sequence = -1;
	private volatile Object tag = null;
	/**
	 * The pool is capped at five threads per connection, and every instance creates its own pool.
	 */
	private volatile ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(5);
	/**
	 * Atomic so that the stop flag can be flipped once across threads.
	 */
	private AtomicBoolean stopped = new AtomicBoolean(false);

	static {
		fixHelper.fixfunc(new int[]{3327,3328,3329,3330,3331,3332,3333,3334,3335,3336,3337,3338,3339,3340,3341,3342,3343,3344,3345,3346,3347,3348,3349,3350,3351,3352,3353});
		// Must run after the native registration so the separator is set before any instance is
		// used.
		__clinit__();
	}

	public BaseConnection() {
	}

	static void __clinit__() {
		separator = new char[] { ' ' };
	}

	private final native void a(Context ctx);

	// Accessor for the private s() method.
	static void access$2900(BaseConnection connection) {
		connection.s();
	}

	private final native void s();

	private final native boolean t();

	@Override
	@Deprecated
	public final native int a(String url, byte[] data, RequestCallback callback, bo extra);

	@Override
	public final native void a();

	protected final native void a(long delay, Map<String, String> headers);

	@Override
	public final native void a(Object tag, Context ctx, String url, Map<String, String> headers, long timeout, Listener listener, bm config, String data);

	protected final native void a(String message);

	/**
	 * Each subclass performs the actual request for a URL and its headers.
	 */
	protected abstract void a(String url, Map<String, String> headers);

	protected final native void a(ConnectionError error, Throwable cause);

	protected final native void a(ConnectionError error, Map<String, String> headers, Throwable cause);

	public final native void a(boolean flag);

	protected final native void a(char[] chars);

	@Override
	@Deprecated
	public final native long b();

	@Override
	public final native void c();

	@Override
	public final native void d();

	@Override
	public final native ConnectionState e();

	protected abstract void f();

	protected abstract void g();

	public final native boolean h();

	protected final native void i();

	protected final native int j();

	@Deprecated
	public final native void k();

	protected final native void l();

	protected final native void m();

	protected final native void n();

	protected final native void o();

	protected final native String p();

	protected final native int q();

	protected final native boolean r();
}
