/*
 * SignalKey subclass without fields, exposed as one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SixOther extends SignalKey {
	public static final SixOther instance = new SixOther();
}
