/*
 * SignalKey subclass without fields, used via its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FourTag extends SignalKey {
	public static final FourTag instance = new FourTag();
}
