/*
 * SignalKey subclass without fields, exposed as one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ThreeOther extends SignalKey {
	public static final ThreeOther instance = new ThreeOther();
}
