/*
 * DeviceBase subclass with no members of its own, reached through one shared static instance.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class EmptySignal extends DeviceBase {
    public static final EmptySignal instance = new EmptySignal();

}
