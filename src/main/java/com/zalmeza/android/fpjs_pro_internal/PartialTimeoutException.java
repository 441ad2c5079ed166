/*
 * Checked exception that wraps a TimeoutException together with the results gathered before the
 * timeout. The cause holds the timeout, and partialResults holds what was already collected.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;
import java.util.concurrent.TimeoutException;

public final class PartialTimeoutException extends Exception {
	public final List partialResults;

	public PartialTimeoutException(
			TimeoutException cause,
			List partialResults
	) {
		super((Throwable) cause);
		this.partialResults = partialResults;
	}

	@Override
	public final String getMessage() {
		return "";
	}
}
