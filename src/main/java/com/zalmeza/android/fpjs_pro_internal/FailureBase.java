/*
 * Abstract base for failure kinds that keep the Throwable which caused them.
 */
package com.zalmeza.android.fpjs_pro_internal;

public abstract class FailureBase {
	public final Throwable cause;

	public FailureBase(Throwable cause) {
		this.cause = cause;
	}
}
