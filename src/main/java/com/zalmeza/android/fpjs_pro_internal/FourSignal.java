/*
 * SignalKey subclass with no state, used through its shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FourSignal extends SignalKey {
	public static final FourSignal instance = new FourSignal();
}
