/*
 * Stateless SignalKey subclass, exposed through one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SevenSignal extends SignalKey {
	public static final SevenSignal instance = new SevenSignal();
}
