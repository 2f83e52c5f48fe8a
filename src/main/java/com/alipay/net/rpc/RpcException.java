/*
 * Unchecked error for RPC calls, carrying a code and a message alongside a combined text built by
 * buildMessage.
 */
package com.alipay.net.rpc;

import com.ali.fixHelper;

public class RpcException extends RuntimeException {
	private int code;

	/**
	 * This private field does not override getMessage, which still returns the combined text.
	 */
	private String message;

	private String reason;

	static {
		fixHelper.fixfunc(new int[]{7207, 1});
	}

	public RpcException(Integer code, String message) {
		super(buildMessage(code, message));
		this.code = code;
		this.message = message;
	}

	public RpcException(Integer code, String message, Throwable cause) {
		super(buildMessage(code, message), cause);
		this.code = code;
		this.message = message;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	/**
	 * Code 500 with message "bad" gives "RPCException: [500] : bad"; a null message leaves the
	 * text after the colon empty.
	 */
	private static String buildMessage(Integer code, String message) {
		StringBuilder sb = new StringBuilder();

		sb.append("RPCException: ");

		if (code != null) {
			sb.append("[").append(code).append("]");
		}

		sb.append(" : ");

		if (message != null) {
			sb.append(message);
		}

		return sb.toString();
	}
}
