/*
 * Stateless SignalKey subclass that callers reach through its shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FourOther extends SignalKey {
	public static final FourOther instance = new FourOther();
}
