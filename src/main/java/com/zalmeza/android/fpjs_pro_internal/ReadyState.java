/*
 * Stateless ResultState variant, exposed through one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ReadyState extends ResultState {
	public static final ReadyState instance = new ReadyState();
}
