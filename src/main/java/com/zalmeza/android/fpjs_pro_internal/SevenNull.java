/*
 * Stateless SignalKey subclass that callers reach through its shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SevenNull extends SignalKey {
	public static final SevenNull instance = new SevenNull();
}
