/*
 * Stateless ResultState variant, referenced through the shared static instance it declares.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ErrorState extends ResultState {
	public static final ErrorState instance = new ErrorState();
}
