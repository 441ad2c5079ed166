/*
 * SignalKey subclass with no state, used through its shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ThreeSentinel extends SignalKey {
	public static final ThreeSentinel instance = new ThreeSentinel();
}
