/*
 * Stateless SignalKey subclass, exposed through one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SixFlag extends SignalKey {
	public static final SixFlag instance = new SixFlag();
}
