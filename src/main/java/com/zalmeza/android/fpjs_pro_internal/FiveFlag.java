/*
 * Stateless SignalKey subclass, exposed through one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FiveFlag extends SignalKey {
	public static final FiveFlag instance = new FiveFlag();
}
