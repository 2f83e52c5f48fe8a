package com.alipay.net.rpc;

import com.ali.fixHelper;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Thread-locals keep per-thread call state apart; callCount is atomic because it is shared across
 * threads.
 */
public final class RpcInvoker {
	private static ThreadLocal<Object> currentValue = new ThreadLocal();

	private static ThreadLocal<Map<String, Object>> threadContext = new ThreadLocal();

	private RpcClientFactory owner;

	private AtomicInteger callCount;

	private byte flags = 0;

	static {
		fixHelper.fixfunc(new int[]{1583, 1});
	}

	public RpcInvoker(RpcClientFactory clientFactory) {
		this.owner = clientFactory;

		this.callCount = new AtomicInteger();
	}

	public final native Object invoke(Method method, Object[] args);
}
