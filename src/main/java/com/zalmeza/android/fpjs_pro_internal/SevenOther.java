/*
 * SignalKey subclass without fields, exposed as one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SevenOther extends SignalKey {
	public static final SevenOther instance = new SevenOther();
}
