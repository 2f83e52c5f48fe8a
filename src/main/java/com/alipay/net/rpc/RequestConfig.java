package com.alipay.net.rpc;

import android.content.Context;

/**
 * What one HttpCallTask posts: the URL, the operation named in its Operation-Type header and the
 * JSON body, with the context it runs in.
 */
public class RequestConfig {
	final Context context;

	final String url;

	final String operationType;

	final byte[] data;

	public RequestConfig(Context context, String url, String operationType, byte[] data) {
		this.context = context;
		this.url = url;
		this.operationType = operationType;
		// The array is stored without a copy, so later writes to it show through in this config.
		this.data = data;
	}
}
