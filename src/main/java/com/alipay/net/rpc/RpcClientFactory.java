/*
 * getService wraps an interface in a dynamic proxy whose ServiceInvocationHandler forwards each
 * call to the RpcInvoker this factory created.
 */
package com.alipay.net.rpc;

import com.ali.fixHelper;

import java.lang.reflect.Proxy;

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

	public final RpcConfig getConfig() {
		return config;
	}

	/**
	 * Each call on the returned proxy is posted to the config's gateway.
	 */
	public final <T> T getService(Class<T> serviceType) {
		// serviceType must be an interface, or Proxy.newProxyInstance throws
		// IllegalArgumentException.
		return serviceType.cast(Proxy.newProxyInstance(serviceType.getClassLoader(),
				new Class<?>[] { serviceType }, new ServiceInvocationHandler(config, serviceType, invoker)));
	}
}
