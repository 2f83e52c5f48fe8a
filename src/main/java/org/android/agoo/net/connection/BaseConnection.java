package org.android.agoo.net.connection;

import android.content.Context;

import com.ali.fixHelper;
import com.umeng.message.proguard.bd;
import com.umeng.message.proguard.bm;
import com.umeng.message.proguard.bo;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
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
	private volatile String url;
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
		// Must run after the hotfix registration so the separator is set before any instance is
		// used.
		initSeparator();
	}

	public BaseConnection() {
	}

	static void initSeparator() {
		separator = new char[] { ' ' };
	}

	private final void setContext(Context ctx) {
		context = ctx;
	}

	// Accessor for the private closeNow() method.
	static void runCloseNow(BaseConnection connection) {
		connection.closeNow();
	}

	/**
	 * The close work, run by CloseTask: cancel the tasks, report closed, then drop the transport,
	 * which may wait for a blocked read to end.
	 */
	private final void closeNow() {
		o();
		l();
		g();
	}

	/**
	 * True only for the first caller, so that a connection ends (closed or failed) once.
	 */
	private final boolean tryEnd() {
		return stopped.compareAndSet(false, true);
	}

	@Override
	@Deprecated
	public final int a(String url, byte[] data, RequestCallback callback, bo extra) {
		final int sequence = q();
		executor.submit(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection post = (HttpURLConnection) new URL(url).openConnection();
					post.setDoOutput(true);
					post.getOutputStream().write(data);
					Scanner answer = new Scanner(post.getInputStream(), "UTF-8").useDelimiter("\\A");
					callback.onResponse(sequence, post.getResponseCode(), answer.hasNext() ? answer.next() : "");
					answer.close();
				} catch (IOException e) {
					callback.onFailure(sequence, ConnectionError.CONNECT_FAILED, e);
				}
			}
		});
		return sequence;
	}

	@Override
	public final void a() {
		if (state != ConnectionState.DISCONNECTED) {
			state = ConnectionState.DISCONNECTING;
			executor.submit(new CloseTask(this));
		}
	}

	/**
	 * Sends the request on the pool, and checks for a time-out after delay milliseconds (0: none).
	 */
	protected final void a(long delay, Map<String, String> headers) {
		connectFuture = executor.submit(new SendTask(this, p(), headers));
		if (delay > 0)
			executor.submit(new TimeoutTask(this, delay));
	}

	@Override
	public final void a(Object tag, Context ctx, String url, Map<String, String> headers, long timeout, Listener listener, bm config, String note) {
		bd.d("BaseConnection", "open " + url + ": " + note, null);
		this.tag = tag;
		this.listener = listener;
		setContext(ctx);
		this.url = url;
		k();
		state = ConnectionState.CONNECTING;
		a(timeout, headers);
	}

	/**
	 * Hands received data to the listener while the connection is enabled and connected.
	 */
	protected final void a(String message) {
		if (enabled && r())
			listener.onData(tag, message);
	}

	/**
	 * Each subclass performs the actual request for a URL and its headers.
	 */
	protected abstract void a(String url, Map<String, String> headers);

	protected final void a(ConnectionError error, Throwable cause) {
		a(error, null, cause);
	}

	/**
	 * Ends the connection with the error, unless it has already ended.
	 */
	protected final void a(ConnectionError error, Map<String, String> headers, Throwable cause) {
		if (tryEnd()) {
			state = ConnectionState.DISCONNECTED;
			o();
			listener.onError(tag, error, headers, cause);
			g();
		}
	}

	public final void a(boolean enable) {
		enabled = enable;
	}

	/**
	 * A chunk read from the answer. A lone separator only keeps the connection alive; other
	 * chunks are data.
	 */
	protected final void a(char[] chars) {
		lastTime = System.currentTimeMillis();
		if (!Arrays.equals(chars, separator))
			a(new String(chars));
	}

	@Override
	@Deprecated
	public final long b() {
		return lastTime;
	}

	@Override
	public final void c() {
		closeNow();
	}

	@Override
	public final void d() {
		a();
		executor.shutdown();
	}

	@Override
	public final ConnectionState e() {
		return state;
	}

	protected abstract void f();

	protected abstract void g();

	public final boolean h() {
		return enabled;
	}

	/**
	 * The server answered: the connection is up and its answer is read on the pool. A connection
	 * that timed out or was closed meanwhile only drops the transport.
	 */
	protected final void i() {
		if (state != ConnectionState.CONNECTING) {
			g();
			return;
		}
		state = ConnectionState.CONNECTED;
		listener.onConnected(tag);
		m();
	}

	protected final int j() {
		return responseCode;
	}

	/**
	 * Lets the connection end once more; opening calls it.
	 */
	@Deprecated
	public final void k() {
		stopped.set(false);
	}

	/**
	 * Reports the connection closed, unless it has already ended.
	 */
	protected final void l() {
		if (tryEnd()) {
			state = ConnectionState.DISCONNECTED;
			listener.onClosed(tag);
		}
	}

	protected final void m() {
		readFuture = executor.submit(new ReadTask(this));
	}

	/**
	 * The time-out check: a connection still waiting for its answer ends with TIMEOUT.
	 */
	protected final void n() {
		if (state == ConnectionState.CONNECTING)
			a(ConnectionError.TIMEOUT, null);
	}

	/**
	 * Cancels the send and read tasks.
	 */
	protected final void o() {
		if (connectFuture != null)
			connectFuture.cancel(true);
		if (readFuture != null)
			readFuture.cancel(true);
	}

	protected final String p() {
		return url;
	}

	protected final int q() {
		return ++sequence;
	}

	protected final boolean r() {
		return state == ConnectionState.CONNECTED;
	}
}
