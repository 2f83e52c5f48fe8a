package com.alipay.net.rpc;

import com.ali.fixHelper;
import com.alipay.json.deserializer.ObjectParser;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.alipay.JSONException;

/**
 * Thread-locals keep per-thread call state apart; callCount is atomic because it is shared across
 * threads.
 */
public final class RpcInvoker {
	private static ThreadLocal<TransportException> lastFailure = new ThreadLocal();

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

	/**
	 * Posts the arguments as a JSON array, with the method's name as the operation, and reads the
	 * answer as the method's return type. Failures are thrown as RpcException: a transport
	 * failure with its TransportException as the cause and the HTTP status (0 without one) as the
	 * code.
	 */
	public final Object invoke(Method method, Object[] args) {
		RpcConfig config = owner.getConfig();
		String data = ObjectParser.convert(args == null ? new Object[0] : args).toString();
		TransportCallback callback = new TransportCallback() {
			@Override
			public void onFailed(HttpCallTask task, TransportException exception) {
				lastFailure.set(exception);
			}
		};
		new HttpCallTask(new RequestConfig(config.context, config.gatewayUrl, method.getName(),
				data.getBytes(StandardCharsets.UTF_8)), callback).call();
		TransportResult result = callback.getResult();
		if (result == null) {
			TransportException failure = lastFailure.get();
			throw new RpcException(failure.getCode(), failure.getErrorMessage(), failure);
		}
		try {
			return ObjectParser.parse(new String(result.getBody(), Charset.forName(result.charset)),
					method.getGenericReturnType());
		} catch (JSONException e) {
			throw new RpcException(0, e.getMessage(), e);
		}
	}
}
