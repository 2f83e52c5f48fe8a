package com.alipay.net.rpc;

/**
 * The answer of one call: its body and charset, its headers, and how long it may be cached
 * (HttpCallTask.getCacheMaxAge).
 */
public class TransportResult extends HttpResponseBody {
	HttpHeaders headers;

	/**
	 * Taken from HttpCallTask.getCacheMaxAge for this answer. Its unit is the one used there.
	 */
	long maxAge;
}
