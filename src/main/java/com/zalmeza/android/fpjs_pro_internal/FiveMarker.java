/*
 * SignalKey subclass with no state, used via its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FiveMarker extends SignalKey {
	public static final FiveMarker instance = new FiveMarker();
}
