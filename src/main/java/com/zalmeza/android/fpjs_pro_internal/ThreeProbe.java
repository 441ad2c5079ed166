/*
 * Stateless SignalKey subclass, referenced through its single static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ThreeProbe extends SignalKey {
	public static final ThreeProbe instance = new ThreeProbe();
}
