/*
 * Final SignalKey subclass held in one static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class MapProbe extends SignalKey {

    public static final MapProbe instance = new MapProbe();
}
