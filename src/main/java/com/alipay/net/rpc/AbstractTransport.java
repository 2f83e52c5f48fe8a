/*
 * Base for transports, with a result for subclasses to fill and a flag that cancel sets and
 * isCancelled reads.
 */
package com.alipay.net.rpc;

import com.ali.fixHelper;

public abstract class AbstractTransport {
	protected TransportResult result;

	private boolean cancelled;

	static {
		fixHelper.fixfunc(new int[]{1911, 1912, 1913});
	}

	public final TransportResult getResult() {
		return result;
	}

	public AbstractTransport() {
		this.cancelled = false;
	}

	public final void cancel() {
		cancelled = true;
	}

	public final boolean isCancelled() {
		return cancelled;
	}
}
