/*
 * Stateless SignalKey subclass that callers reach through its shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FiveTag extends SignalKey {
	public static final FiveTag instance = new FiveTag();
}
