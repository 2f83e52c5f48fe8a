/*
 * Checked error for HTTP transport failures. getCode and getErrorMessage return the raw parts,
 * while getMessage returns the combined text.
 */
package com.alipay.net.rpc;

import com.ali.fixHelper;

public class TransportException extends Exception {
	private int code;

	private String message;

	static {
		fixHelper.fixfunc(new int[]{7244, 7245});
	}

	public TransportException(Integer code, String message) {
		super(buildMessage(code, message));
		this.code = code;
		this.message = message;
	}

	public int getCode() {
		return code;
	}

	public String getErrorMessage() {
		return message;
	}

	/**
	 * Code 404 with "Not Found" gives "Http Transport error[404] : Not Found"; HttpCallTask passes
	 * code 0 for I/O failures.
	 */
	private static String buildMessage(Integer code, String message) {
		StringBuilder sb = new StringBuilder();

		sb.append("Http Transport error");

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
