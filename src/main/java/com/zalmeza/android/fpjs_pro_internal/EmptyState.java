/*
 * ResultState variant with no fields, used through its one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class EmptyState extends ResultState {
	public static final EmptyState instance = new EmptyState();
}
