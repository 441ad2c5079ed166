/*
 * Stateless SignalKey subclass, exposed through one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ThreeSignal extends SignalKey {
	public static final ThreeSignal instance = new ThreeSignal();
}
