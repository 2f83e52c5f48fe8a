package com.alipay.net.rpc;

import android.content.Context;

/**
 * Settings of an RPC client: the gateway every call is posted to, and the context calls run in.
 */
public class RpcConfig {
	/**
	 * Both fields are fixed at construction, so another gateway needs another config.
	 */
	final Context context;

	final String gatewayUrl;

	public RpcConfig(Context context, String gatewayUrl) {
		this.context = context;
		this.gatewayUrl = gatewayUrl;
	}
}
