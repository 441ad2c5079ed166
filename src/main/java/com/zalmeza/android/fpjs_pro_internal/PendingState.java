/*
 * ResultState variant without fields, used via its shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class PendingState extends ResultState {
	public static final PendingState instance = new PendingState();
}
