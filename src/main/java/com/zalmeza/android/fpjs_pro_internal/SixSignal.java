/*
 * Stateless SignalKey subclass, exposed through one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SixSignal extends SignalKey {
	public static final SixSignal instance = new SixSignal();
}
