/*
 * Stateless SignalKey subclass, exposed through one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FourStep extends SignalKey {
	public static final FourStep instance = new FourStep();
}
