package org.android.agoo.net.connection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.umeng.message.proguard.bm;
import com.umeng.message.proguard.bo;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.android.agoo.core.net.ConnectionError;
import org.android.agoo.net.ConnectionState;
import org.android.agoo.net.Listener;
import org.android.agoo.net.RequestCallback;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HttpConnectionTest {
	/**
	 * Listener and server threads both add here; tests read in order, so each assertion also
	 * checks the order of events.
	 */
	private final BlockingQueue<String> events = new LinkedBlockingQueue<String>();

	/**
	 * Holds a server handler until stop counts it down, so no handler thread stays blocked after a
	 * test.
	 */
	private final CountDownLatch release = new CountDownLatch(1);

	private final HttpConnection connection = new HttpConnection();

	private HttpServer server;

	private final Listener listener = new Listener() {
		@Override
		public void onConnected(Object tag) {
			events.add("connected " + tag);
		}

		@Override
		public void onData(Object tag, String data) {
			events.add("data " + data);
		}

		@Override
		public void onError(Object tag, ConnectionError error, Map<String, String> headers, Throwable cause) {
			events.add("error " + error + " " + (cause == null ? null : cause.getClass().getSimpleName()));
		}

		@Override
		public void onClosed(Object tag) {
			events.add("closed");
		}
	};

	/**
	 * The server notes each request's X-Token, then answers a POST with its body, a GET with
	 * answer (never, when null), and holds the GET's answer open when hold is set.
	 */
	private String serve(final String answer, final boolean hold) throws IOException {
		// Port 0 lets the system pick a free port; the URL returned carries it.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/push", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				events.add("request " + exchange.getRequestHeaders().getFirst("X-Token"));
				String text = "got " + new String(exchange.getRequestBody().readAllBytes(), "UTF-8");
				try {
					// Never answers, so the client's timeout is what ends the exchange.
					if (answer == null)
						release.await();
					// A length of 0 sends the body chunked, of any length, ended only by close.
					exchange.sendResponseHeaders(200, 0);
					exchange.getResponseBody().write(("GET".equals(exchange.getRequestMethod()) ? answer : text).getBytes("UTF-8"));
					// Flushed so the client sees the data while hold keeps the response open.
					exchange.getResponseBody().flush();
					if (hold)
						release.await();
				} catch (InterruptedException e) {
				}
				exchange.close();
			}
		});
		server.start();
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/push";
	}

	private void open(String url, long timeout) {
		connection.a("tag", RuntimeEnvironment.getApplication(), url, Collections.singletonMap("X-Token", "t1"),
				timeout, listener, new bm(), "test");
	}

	private String next() throws InterruptedException {
		// Gives null after 5 seconds, so a missing event fails the assertion rather than hanging
		// the test.
		return events.poll(5, TimeUnit.SECONDS);
	}

	@After
	public void stop() {
		release.countDown();
		if (server != null)
			server.stop(0);
		connection.d();
	}

	@Test
	public void deliversTheAnswerAndEndsConnectedThenClosed() throws Exception {
		open(serve("hello", false), 5000);
		assertEquals("request t1", next());
		assertEquals("connected tag", next());
		assertEquals("data hello", next());
		assertEquals("closed", next());
		assertEquals(ConnectionState.DISCONNECTED, connection.e());
	}

	@Test
	public void silentServerTimesOut() throws Exception {
		// The 300 ms timeout runs out while the server waits on release.
		open(serve(null, false), 300);
		assertEquals("request t1", next());
		assertEquals("error TIMEOUT null", next());
		assertEquals(ConnectionState.DISCONNECTED, connection.e());
	}

	@Test
	public void refusedPortReportsTheError() throws Exception {
		// Binding then stopping leaves a port with nothing listening; null keeps stop from
		// stopping it again.
		String url = serve("hello", false);
		server.stop(0);
		server = null;
		open(url, 5000);
		assertEquals("error CONNECT_FAILED ConnectException", next());
	}

	@Test
	public void closeDuringReadEndsClosedWithoutError() throws Exception {
		open(serve("part", true), 5000);
		// Skips the request and connected events.
		next();
		next();
		assertEquals("data part", next());
		assertEquals(ConnectionState.CONNECTED, connection.e());
		connection.a();
		assertEquals("closed", next());
		// Nothing follows closed, in particular no error, within 300 ms.
		assertNull(events.poll(300, TimeUnit.MILLISECONDS));
		assertEquals(ConnectionState.DISCONNECTED, connection.e());
	}

	@Test
	public void sentDataIsAnsweredThroughTheCallback() throws Exception {
		String url = serve("hello", false);
		int sequence = connection.a(url, "ping".getBytes("UTF-8"), new RequestCallback() {
			@Override
			public void onResponse(int sequence, int code, String answer) {
				events.add(sequence + " " + code + " " + answer);
			}

			@Override
			public void onFailure(int sequence, ConnectionError error, Throwable cause) {
				events.add("failure " + error);
			}
		}, new bo());
		// This request sends no X-Token header, and the non-GET body comes back as "got ping".
		assertEquals("request null", next());
		assertEquals(sequence + " 200 got ping", next());
	}
}
