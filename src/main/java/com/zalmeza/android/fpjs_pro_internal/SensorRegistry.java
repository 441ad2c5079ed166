/*
 * Class with no members that exposes one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SensorRegistry {
    public static final SensorRegistry instance = new SensorRegistry();
}
