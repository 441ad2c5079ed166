/*
 * SignalKey subclass without fields, used via its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SevenStep extends SignalKey {
	public static final SevenStep instance = new SevenStep();
}
