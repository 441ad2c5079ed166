/*
 * Stateless SignalKey subclass, exposed through one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SevenFlag extends SignalKey {
	public static final SevenFlag instance = new SevenFlag();
}
