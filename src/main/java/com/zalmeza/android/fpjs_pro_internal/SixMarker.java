/*
 * SignalKey subclass with no state, used via its static instance field.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SixMarker extends SignalKey {
	public static final SixMarker instance = new SixMarker();
}
