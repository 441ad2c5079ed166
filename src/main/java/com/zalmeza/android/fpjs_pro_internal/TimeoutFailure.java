/*
 * FailureBase built from a TimeoutException, which it keeps as its cause.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.TimeoutException;

public final class TimeoutFailure extends FailureBase {
	public TimeoutFailure(TimeoutException timeoutException) {
		super(timeoutException);
	}
}
