/*
 * Stateless SignalKey subclass, exposed through one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class ThreeFlag extends SignalKey {
	public static final ThreeFlag instance = new ThreeFlag();
}
