/*
 * Routes every method invoked on a service proxy to RpcInvoker.invoke as a remote call, including
 * the Object methods toString, equals and hashCode.
 */
package com.alipay.net.rpc;

import com.ali.fixHelper;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ServiceInvocationHandler implements InvocationHandler {
	protected RpcConfig config;

	protected Class<?> serviceType;

	protected RpcInvoker invoker;

	static {
		fixHelper.fixfunc(new int[]{1726, 1});
	}

	public ServiceInvocationHandler(RpcConfig config, Class<?> serviceType,
			RpcInvoker invoker) {
		this.config = config;
		this.serviceType = serviceType;
		this.invoker = invoker;
	}

	@Override
	public final Object invoke(Object proxy, Method method, Object[] args) {
		// args is null for a no-argument method, and RpcInvoker turns that into an empty array.
		return invoker.invoke(method, args);
	}
}
