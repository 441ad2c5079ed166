/*
 * A final SignalKey subclass with one shared instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class NetworkProbe extends SignalKey {

    public static final NetworkProbe instance = new NetworkProbe();
}
