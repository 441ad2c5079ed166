/*
 * ProbeState variant with no state, exposed through its shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SecondProbeState extends ProbeState {
	public static final SecondProbeState instance = new SecondProbeState();
}
