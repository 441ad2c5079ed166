/*
 * Stateless SignalKey subclass that callers reach through its shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SevenTag extends SignalKey {
	public static final SevenTag instance = new SevenTag();
}
