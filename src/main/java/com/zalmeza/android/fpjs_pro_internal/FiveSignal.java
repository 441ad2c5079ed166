/*
 * Stateless SignalKey subclass, exposed through one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FiveSignal extends SignalKey {
	public static final FiveSignal instance = new FiveSignal();
}
