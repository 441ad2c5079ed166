/*
 * SignalKey subclass without fields, exposed as one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FiveOther extends SignalKey {
	public static final FiveOther instance = new FiveOther();
}
