/*
 * SignalKey subclass with no state, used through its shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SevenSentinel extends SignalKey {
	public static final SevenSentinel instance = new SevenSentinel();
}
