/*
 * Stateless SignalKey subclass that callers reach through its shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SixNull extends SignalKey {
	public static final SixNull instance = new SixNull();
}
