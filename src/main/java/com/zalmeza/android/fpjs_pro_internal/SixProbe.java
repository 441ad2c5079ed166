/*
 * Stateless SignalKey subclass, referenced through its single static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SixProbe extends SignalKey {
	public static final SixProbe instance = new SixProbe();
}
