/*
 * Stateless SignalKey subclass that callers reach through its shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SixTag extends SignalKey {
	public static final SixTag instance = new SixTag();
}
