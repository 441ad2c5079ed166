/*
 * SignalKey subclass without fields, used via its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FiveStep extends SignalKey {
	public static final FiveStep instance = new FiveStep();
}
