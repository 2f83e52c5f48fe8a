package com.alipay.net.rpc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.client.utils.DateUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RpcClientFactoryTest {
	interface Scores {
		Map<String, List<Integer>> scores(String name, int[] ids);
	}

	private HttpServer server;

	private final List<String> seen = new ArrayList<String>();

	private final Map<String, String> answerHeaders = new HashMap<String, String>();

	private String gateway;

	/**
	 * Local server on a free port (0). A null answer closes the exchange unanswered, which the
	 * client sees as a dropped reply.
	 */
	private Scores serve(final int status, final String answer) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/gw", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// Logs method, Operation-Type, body and Cookie for each request, so tests can
				// check what was sent and how often.
				seen.add(exchange.getRequestMethod() + " " + exchange.getRequestHeaders().getFirst("Operation-Type")
						+ " " + new String(exchange.getRequestBody().readAllBytes(), "UTF-8")
						+ " " + exchange.getRequestHeaders().getFirst("Cookie"));
				if (answer == null) {
					exchange.close();
					return;
				}
				byte[] body = answer.getBytes("UTF-8");
				exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
				// The cookie lets the next call show it sends back what the last answer set.
				exchange.getResponseHeaders().add("Set-Cookie", "sid=7");
				// Read on every request, so a test may change these headers between calls.
				for (Map.Entry<String, String> header : answerHeaders.entrySet())
					exchange.getResponseHeaders().add(header.getKey(), header.getValue());
				// The length is given up front, so the client reads exactly the body.
				exchange.sendResponseHeaders(status, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		gateway = "http://127.0.0.1:" + server.getAddress().getPort() + "/gw";
		return new RpcClientFactory(new RpcConfig(RuntimeEnvironment.getApplication(), gateway)).getService(Scores.class);
	}

	@After
	public void stop() {
		// Frees the port after each test; delay 0 stops at once.
		server.stop(0);
	}

	/**
	 * The transport error is expected as the cause of the RpcException; a call that does not throw
	 * fails the test.
	 */
	private TransportException failure(Scores service) {
		try {
			service.scores("bob", null);
			fail("no RpcException");
		} catch (RpcException e) {
			return (TransportException) e.getCause();
		}
		// Not reached: fail() throws an AssertionError, which the catch above does not take.
		return null;
	}

	@Test
	public void callIsPostedToTheGatewayAndItsAnswerDecoded() throws Exception {
		Scores service = serve(200, "{\"bob\": [3, 4]}");
		assertEquals(Collections.singletonMap("bob", Arrays.asList(3, 4)), service.scores("bob", new int[] { 1, 2 }));
		service.scores("amy", new int[0]);
		// The first call has no cookie (null), the second returns sid=7. Arguments go as a JSON
		// array, an empty int[] as [].
		assertEquals(Arrays.asList("POST scores [\"bob\",[1,2]] null", "POST scores [\"amy\",[]] sid=7"), seen);
	}

	/**
	 * Runs one call straight through HttpCallTask to read the cache lifetime the answer gave.
	 */
	private long cacheSeconds() {
		TransportCallback callback = new TransportCallback() {
			@Override
			public void onFailed(HttpCallTask task, TransportException exception) {
			}
		};
		new HttpCallTask(new RequestConfig(RuntimeEnvironment.getApplication(), gateway, "scores", new byte[0]), callback).call();
		return callback.getResult().maxAge;
	}

	@Test
	public void cacheLifetimeIsInSecondsFromMaxAgeAmongOtherDirectivesOrFromExpires() throws Exception {
		serve(200, "{}");
		// max-age is found after another directive here and before one below.
		answerHeaders.put("Cache-Control", "no-cache, max-age=60");
		assertEquals(60, cacheSeconds());
		answerHeaders.put("Cache-Control", "max-age=60, must-revalidate");
		assertEquals(60, cacheSeconds());
		answerHeaders.put("Cache-Control", "s-maxage=30");
		// s-maxage is not taken as max-age, so the lifetime comes from Expires, 120 s ahead; the
		// range allows for whole-second dates and a slow call.
		answerHeaders.put("Expires", DateUtils.formatDate(new Date(System.currentTimeMillis() + 120000)));
		long seconds = cacheSeconds();
		assertTrue(String.valueOf(seconds), seconds > 100 && seconds <= 120);
	}

	@Test
	public void errorAnswerRaisesRpcExceptionWithItsCode() throws Exception {
		Scores service = serve(500, "{}");
		TransportException cause = failure(service);
		assertEquals(500, cause.getCode());
		// A 500 answer is not retried: the server sees one request.
		assertEquals(1, seen.size());
	}

	@Test
	public void droppedAnswerIsTriedThreeTimes() throws Exception {
		TransportException cause = failure(serve(200, null));
		// Code 0 stands for no HTTP status; the dropped reply is tried three times in all.
		assertEquals(0, cause.getCode());
		assertEquals(3, seen.size());
	}

	@Test
	public void refusedConnectionRaisesTransportFailure() throws Exception {
		Scores service = serve(200, "{}");
		// With the server stopped, its port is closed and the connect is refused.
		server.stop(0);
		TransportException cause = failure(service);
		assertTrue(cause.getErrorMessage(), cause.getErrorMessage().contains("refused"));
	}
}
