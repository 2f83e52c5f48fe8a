/*
 * Holds a response's raw bytes and their charset; subclasses such as TransportResult set body
 * directly.
 */
package com.alipay.net.rpc;

import com.ali.fixHelper;

public class HttpResponseBody {
	protected String charset;

	protected byte body[];

	static {
		fixHelper.fixfunc(new int[]{1871, 1872});
	}

	public final void setCharset(String charset) {
		this.charset = charset;
	}

	public final byte[] getBody() {
		return body;
	}
}
