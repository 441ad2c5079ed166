/*
 * ProbeState variant with no fields, used through its shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class FirstProbeState extends ProbeState {
	public static final FirstProbeState instance = new FirstProbeState();
}
