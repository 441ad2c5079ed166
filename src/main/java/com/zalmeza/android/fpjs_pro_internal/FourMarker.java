/*
 * Stateless SignalKey subclass, exposed through one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FourMarker extends SignalKey {
	public static final FourMarker instance = new FourMarker();
}
