package com.alipay.net.rpc;

import com.ali.fixHelper;

/**
 * Holds raw response bytes together with the charset used to decode them.
 */
public class HttpResponseBody {
	protected String charset;

	protected byte body[];

	static {
		fixHelper.fixfunc(new int[]{1871, 1872});
	}

	public final native void setCharset(String charset);

	public final native byte[] getBody();
}
