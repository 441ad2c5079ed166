/*
 * Unwraps a Success value, returning null or a caller-given default for a Failure. Any other
 * input, including null, throws NoWhenBranchMatchedException.
 */
package com.zalmeza.android.fpjs_pro_internal;

import kotlin.NoWhenBranchMatchedException;

public abstract class ResultExtensionsKt {
	public static final Object getOrNull(Object result) {
		if (result instanceof Success) {
			return ((Success) result).value;
		}
		if (!(result instanceof Failure)) {
			throw new NoWhenBranchMatchedException();
		}
		return null;
	}

	public static final Object getOrDefault(Object result, Object defaultValue) {
		if (result instanceof Success) {
			return ((Success) result).value;
		}
		if (!(result instanceof Failure)) {
			throw new NoWhenBranchMatchedException();
		}
		return defaultValue;
	}
}
