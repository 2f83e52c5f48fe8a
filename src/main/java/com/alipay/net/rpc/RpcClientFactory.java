package com.alipay.net.rpc;

import com.ali.fixHelper;

/**
 * The invoker is created with this factory as its owner, so it can reach the config.
 */
public final class RpcClientFactory {
	private RpcConfig config;

	private RpcInvoker invoker;

	static {
		fixHelper.fixfunc(new int[]{1763, 1764});
	}

	public RpcClientFactory(RpcConfig config) {
		this.config = config;
		this.invoker = new RpcInvoker(this);
	}

	public final native RpcConfig getConfig();

	public final native <T> T getService(Class<T> serviceType);
}
