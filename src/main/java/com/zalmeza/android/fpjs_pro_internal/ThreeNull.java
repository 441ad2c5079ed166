/*
 * Stateless SignalKey subclass that callers reach through its shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ThreeNull extends SignalKey {
	public static final ThreeNull instance = new ThreeNull();
}
