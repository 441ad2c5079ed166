/*
 * FailureBase for a failure caused by any Throwable, kept as its cause.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ThrowableFailure extends FailureBase {
	public ThrowableFailure(Throwable throwable) {
		super(throwable);
	}
}
